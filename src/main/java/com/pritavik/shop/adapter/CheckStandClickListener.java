/*
 * Opens the MyCheckStand screen for the order at a fixed row of ObligationShopAdapter, passing the
 * order id as the string extra of_id.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.pritavik.shop.activity.MyCheckStand;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;

class CheckStandClickListener implements OnClickListener{

	private final int position;
	final ObligationShopAdapter adapter;

	CheckStandClickListener(ObligationShopAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent= new Intent(adapter.activity,MyCheckStand.class);
		// The position is captured when the row is bound, and the list entry at that index is read
		// at click time.
		String orderid = String.valueOf(adapter.shops.get(position).getId());
		intent.putExtra("of_id", orderid);
		adapter.activity.startActivity(intent);
	}
	
}

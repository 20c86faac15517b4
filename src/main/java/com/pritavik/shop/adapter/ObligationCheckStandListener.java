/*
 * Opens the MyCheckStand screen for the order at a fixed row of ObligationAdapter, passing that
 * order's id as the string extra of_id.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.pritavik.shop.activity.MyCheckStand;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;

class ObligationCheckStandListener implements OnClickListener{

	private final int position;
	final ObligationAdapter adapter;

	ObligationCheckStandListener(ObligationAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent= new Intent(adapter.activity,MyCheckStand.class);
		// The position was captured at bind time, and the order id is read from the list when the
		// button is clicked.
		String orderid = String.valueOf(adapter.shops.get(position).getId());
		intent.putExtra("of_id", orderid);
		adapter.activity.startActivity(intent);
	}
	
}

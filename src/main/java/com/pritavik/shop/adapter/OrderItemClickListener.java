/*
 * Handles a click on a goods line in an order's nested list for ObligationShopAdapter. It opens
 * OrderDetailActivity for the whole order with the id, state_info and index extras, and expects a
 * result under the ConstantBean.ORDER_OBLIGATION request code.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;

class OrderItemClickListener implements OnItemClickListener{

	private final int position;
	final ObligationShopAdapter adapter;

	
	OrderItemClickListener(ObligationShopAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View itemView, int itemPosition, long itemId) {
		Intent intent=new Intent(adapter.activity,OrderDetailActivity.class);
		
		// Uses the captured order position rather than itemPosition, so every goods line of an
		// order opens that same order.
		String id=String.valueOf(adapter.shops.get(position).getId());
		intent.putExtra("id",id);
		String state_info=String.valueOf(adapter.shops.get(position).getOrder_status());
		intent.putExtra("state_info",state_info);
		// The index extra carries the fixed text ObligationFragment, so the detail screen receives
		// it with every click from this adapter.
		intent.putExtra("index", "ObligationFragment");
		adapter.activity.startActivityForResult(intent,ConstantBean.ORDER_OBLIGATION);
	}
	
}

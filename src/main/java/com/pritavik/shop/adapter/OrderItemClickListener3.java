/*
 * Opens the order detail screen when a goods row inside an order is tapped. It always uses the
 * order captured at construction and ignores which row was hit.
 */
package com.pritavik.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;

class OrderItemClickListener3 implements AdapterView.OnItemClickListener {
	final OrderListAdapter adapter;
	private final int position;

	OrderItemClickListener3(OrderListAdapter orderListAdapter, int position) {
		this.adapter = orderListAdapter;
		this.position = position;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Intent intent = new Intent(this.adapter.context, OrderDetailActivity.class);
		intent.putExtra("id", String.valueOf(this.adapter.orders.get(this.position).getId()));
		intent.putExtra("state_info", String.valueOf(this.adapter.orders.get(this.position).getOrder_status()));
		// The context must be an Activity because the next call casts it. The detail screen's
		// result comes back under request code CANCEL_ORDER.
		intent.putExtra("index", "AllOrderFragment");
		((Activity) this.adapter.context).startActivityForResult(intent, ConstantBean.CANCEL_ORDER);
	}
}

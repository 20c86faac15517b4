/*
 * Click listener bound to one list row. A tap asks the adapter to open the delete confirmation for
 * that row's position.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class DeleteOrderClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	private final int position;

	DeleteOrderClickListener(OrderListAdapter orderListAdapter, int position) {
		this.adapter = orderListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.adapter.deleteOrder(this.position);
	}
}

/*
 * Forwards a tap on one order row's button to OrderListAdapter.cancelOrder, using the row position
 * fixed at creation.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class FourthActionClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    FourthActionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 取消订单
        owner.cancelOrder(position);
    }
}

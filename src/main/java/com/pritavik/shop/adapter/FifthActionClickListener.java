/*
 * Forwards a tap on one order row's button to OrderListAdapter.confirmReceipt, using the row
 * position fixed at creation.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class FifthActionClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    FifthActionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 确认收货
        owner.confirmReceipt(position);
    }
}

/*
 * Forwards a tap on one order row to OrderListAdapter.viewOrderDetail, using the row position
 * fixed at creation.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class SixthActionClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    SixthActionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.viewOrderDetail(position);
    }
}

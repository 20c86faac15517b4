/*
 * Forwards a tap on one order row to OrderListAdapter.openOrderDetail, using the row position
 * fixed at creation.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class SeventhActionClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    SeventhActionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.openOrderDetail(position);
    }
}

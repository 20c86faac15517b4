/*
 * Forwards a tap on one order row's button to OrderListAdapter.payOrder, using the row position
 * fixed at creation.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class ThirdActionClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    ThirdActionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 支付
        owner.payOrder(position);
    }
}

/*
 * Opens OrderDetailActivity for a WaitReceiveAdapter order, passing its id and order status as the
 * string extras "id" and "state_info".
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.model.ConstantBean;

class OrderDetailClickListener implements View.OnClickListener {
    final WaitReceiveAdapter owner;
    private final int position;

    OrderDetailClickListener(WaitReceiveAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.activity, OrderDetailActivity.class);
        intent.putExtra("id", String.valueOf(this.owner.items.get(this.position).getId()));
        intent.putExtra("state_info", String.valueOf(this.owner.items.get(this.position).getOrder_status()));
        // This is the same launch as WaitReceiveAdapter.openOrderDetail; ORDER_RECEIVE routes the
        // result to the activity's onActivityResult.
        this.owner.activity.startActivityForResult(intent, ConstantBean.ORDER_RECEIVE);
    }
}

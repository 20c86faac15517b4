/*
 * Opens OrderDetailActivity when any goods row in one order's nested list is tapped, passing the
 * order's id and status as extras.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.model.ConstantBean;

class OrderItemClickListener2 implements AdapterView.OnItemClickListener {
    final WaitReceiveAdapter owner;
    private final int position;

    OrderItemClickListener2(WaitReceiveAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this.owner.activity, OrderDetailActivity.class);
        intent.putExtra("id", String.valueOf(this.owner.items.get(this.position).getId()));
        intent.putExtra("state_info", String.valueOf(this.owner.items.get(this.position).getOrder_status()));
        this.owner.activity.startActivityForResult(intent, ConstantBean.ORDER_RECEIVE);
    }
}

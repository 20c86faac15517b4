/*
 * Opens EvaluateGoodsActivity for the order at a fixed position in OrderListAdapter's orders,
 * passing its id as "id" and its order status as "state_info", both as strings.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.EvaluateGoodsActivity;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;

class EvaluateGoodsClickListener implements View.OnClickListener {
    final OrderListAdapter owner;
    private final int position;

    EvaluateGoodsClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, EvaluateGoodsActivity.class);
        // The order is read at click time, so the position must still be in range if the list has
        // changed since binding.
        intent.putExtra("id", owner.orders.get(position).getId() + "");
        intent.putExtra("state_info", owner.orders.get(position).getOrder_status() + "");
        owner.context.startActivity(intent);
    }
}

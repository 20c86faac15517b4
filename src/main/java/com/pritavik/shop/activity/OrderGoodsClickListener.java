/*
 * Opens the goods page for a tapped row of the order's goods list. It passes the goods id as a
 * string extra, read from the OrderDetail that OrderDetailLoadCallback stored on the activity;
 * position indexes that same list because the same list also backs the adapter.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

class OrderGoodsClickListener implements AdapterView.OnItemClickListener {
    final OrderDetailLoadCallback parent;

    OrderGoodsClickListener(OrderDetailLoadCallback orderDetailLoadCallback) {
        parent = orderDetailLoadCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(parent.activity, GoodsActivity.class);
        intent.putExtra("goodsId", String.valueOf(parent.activity.orderDetail.getGoodsCattresult().get(position).getGoods_id()));
        parent.activity.startActivity(intent);
    }


}

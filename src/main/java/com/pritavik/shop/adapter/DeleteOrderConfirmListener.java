/*
 * Runs when the user confirms deleting an order. It posts the order id as order_ids to the delete
 * endpoint and passes the reply to DeleteOrderResultHandler.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;

import java.util.HashMap;
import java.util.Map;

class DeleteOrderConfirmListener implements OnYesButtonClickListener {
    final OrderListAdapter adapter;
    private final int position;

    DeleteOrderConfirmListener(OrderListAdapter orderListAdapter, int position) {
        this.adapter = orderListAdapter;
        this.position = position;
    }

    @Override
    public void YesButtonListener() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("order_ids", String.valueOf(this.adapter.orders.get(this.position).getId()));
        // Unlike the cancel flow, this does not set the adapter's loadingDialog. It passes true
        // and the deleteData text to HttpUtil instead.
        HttpUtil.sendHttp_post(this.adapter.context, "http://www.shop.example/user/order_del.htm", hashMap, "post", true, this.adapter.context.getResources().getString(R.string.deleteData), new DeleteOrderResultHandler(this));
    }
}

/*
 * Finishes an order cancellation. It closes the adapter's loading dialog. When the JSON reply's
 * op_title equals the success text, it shows that text, empties the adapter's order list and asks
 * the registered refresh listener to reload from 0.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderResultHandler implements ResultCallback {
    final CancelOrderConfirmListener listener;

    CancelOrderResultHandler(CancelOrderConfirmListener cancelOrderConfirmListener) {
        this.listener = cancelOrderConfirmListener;
    }

    @Override
    public void handleResult(String str) {
        // This relies on CancelOrderConfirmListener having set loadingDialog before sending the
        // request.
        this.listener.adapter.loadingDialog.dismiss();
        // Null, empty and doPostError replies are dropped after the dialog closes.
        if (str != null && !str.equals("") && !str.equals("doPostError")) {
            try {
                if (new JSONObject(str).optString("op_title").equals("订单取消成功")) {
                    DialogUtil.show(this.listener.adapter.context, "订单取消成功");
                    this.listener.adapter.orders.clear();
                    if (CallbackRegistry.deleteOrderListener != null) {
                        CallbackRegistry.deleteOrderListener.OnRefresh(0);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

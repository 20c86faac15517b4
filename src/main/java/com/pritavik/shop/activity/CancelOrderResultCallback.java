/*
 * Processes the server's reply to an order cancellation. It closes the loading dialog, and when
 * the JSON op_title reports success it shows a message, asks a registered list listener to reload,
 * and closes the detail screen.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class CancelOrderResultCallback implements ResultCallback {
    final CancelOrderConfirmListener parent;

    CancelOrderResultCallback(CancelOrderConfirmListener cancelOrderConfirmListener) {
        parent = cancelOrderConfirmListener;
    }

    @Override
    public void handleResult(String result) {
        // 关闭对话框
        parent.activity.progressDialog.dismiss();

        // A null, empty or "doPostError" reply counts as a failed request and is ignored silently
        // once the dialog is closed.
        if (result != null && !result.equals("") && !result.equals("doPostError")) {
            try {
                JSONObject object = new JSONObject(result);
                String cancel = object.optString("op_title");
                // Any other op_title leaves the screen open with no message; unparsable JSON is
                // only printed.
                if (cancel.equals("订单取消成功")) {
                    DialogUtil.show(parent.activity, "订单取消成功");
                    // orderIndex picks which registry listener reloads from page 0; if that
                    // listener is null, or orderIndex matches neither name, the screen stays open.
                    if (parent.activity.orderIndex != null) {
                        if (parent.activity.orderIndex.equals("AllOrderFragment")) {
                            if (CallbackRegistry.deleteOrderListener != null) {
                                CallbackRegistry.deleteOrderListener.OnRefresh(0);
                                parent.activity.finish();
                            }
                        } else if (parent.activity.orderIndex.equals("ObligationFragment")) {
                            if (CallbackRegistry.cancelOrderListener != null) {
                                CallbackRegistry.cancelOrderListener.OnCancelRefresh(0);
                                parent.activity.finish();
                            }
                        }
                    } else {
                        // With no orderIndex the screen returns RESULT_OK with an extra instead,
                        // so a caller that started it for a result can react.
                        Intent intent = new Intent();
                        intent.putExtra("000", "000");
                        parent.activity.setResult(Activity.RESULT_OK, intent);
                        parent.activity.finish();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

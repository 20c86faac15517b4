/*
 * Handles the yes answer of the cancel-order confirmation on the order detail screen. It posts the
 * order id and state info to the cancel endpoint while a loading dialog shows, and hands the reply
 * to CancelOrderResultCallback, which reaches the activity through this listener's field.
 */
package com.pritavik.shop.activity;

import java.util.HashMap;
import java.util.Map;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;

/**
 * 确认取消回调
 */
class CancelOrderConfirmListener implements OnYesButtonClickListener {

    final OrderDetailActivity activity;

    CancelOrderConfirmListener(OrderDetailActivity orderDetailActivity) {
        activity = orderDetailActivity;
    }

    @Override
    public void YesButtonListener() {
        Map<String, String> cancelOrderParams = new HashMap<String, String>();
        cancelOrderParams.put("id", activity.orderId);
        cancelOrderParams.put("state_info", activity.stateInfo);

        // The dialog is stored on the activity before the request starts so that the result
        // callback can dismiss it through parent.activity.
        LoadingDialog dialog = new LoadingDialog(activity, activity.getResources().getString(R.string.cancel_ordering));
        activity.progressDialog = dialog;
        dialog.show();
        HttpUtil.sendHttp_post(activity, "http://www.mall.example/mobile/user/order_cancel_save.htm",
                cancelOrderParams, "post", false, "", new CancelOrderResultCallback(this));
    }
}

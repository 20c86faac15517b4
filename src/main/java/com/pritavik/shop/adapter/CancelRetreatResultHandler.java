/*
 * Handles the server reply to a cancel-return request sent by CancelRetreatYesListener. A JSON
 * reply whose "msg" is "成功" shows a success message and notifies CallbackRegistry.loadingListener;
 * any other parsed reply shows a failure message.
 */
package com.pritavik.shop.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class CancelRetreatResultHandler implements ResultCallback {
    final CancelRetreatYesListener owner;

    CancelRetreatResultHandler(CancelRetreatYesListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        // Null, empty and "doPostError" replies are ignored, and no message is shown.
        if (result != null && !result.equals("") && !result.equals("doPostError")) {
            try {
                // optString gives an empty string when "msg" is absent, so such a reply takes the
                // failure branch.
                if (new JSONObject(result).optString("msg").equals("成功")) {
                    DialogUtil.show(this.owner.owner.activity, R.string.cancel_return_success);
                    if (CallbackRegistry.loadingListener != null) {
                        CallbackRegistry.loadingListener.OnLoading(0);
                    }
                } else {
                    DialogUtil.show(this.owner.owner.activity, R.string.receive_failed);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

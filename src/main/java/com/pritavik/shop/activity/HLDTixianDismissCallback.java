/*
 * Handles the reply to a submitted request. The dialog is dismissed first, whatever the reply, and
 * loadData runs before parsing. The balance therefore reloads even when the reply is not valid
 * JSON or lacks "op_title"; in that case a parse-error message is shown.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closes the progress dialog, reloads the gold balance and shows the server's "op_title".
 */
class HLDTixianDismissCallback implements ResultCallback {
    final HLDTixianActivity activity;

    HLDTixianDismissCallback(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void handleResult(String result) {
        DialogUtil.dismissDialog();
        try {
            this.activity.loadData();
            DialogUtil.show(this.activity, new JSONObject(result).getString("op_title"));
        } catch (JSONException e) {
            DialogUtil.show(this.activity, "数据解析错误");
        }
    }
}

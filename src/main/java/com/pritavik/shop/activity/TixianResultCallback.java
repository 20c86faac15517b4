/*
 * Handles the reply to a withdrawal request. It closes the loading dialog, reloads the balance,
 * then shows the server's op_title message. A parse-error dialog is shown instead when the JSON or
 * its op_title cannot be read.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class TixianResultCallback implements ResultCallback {

    final YFKTixianActivity activity;

    TixianResultCallback(YFKTixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        // 关闭加载窗
        DialogUtil.dismissDialog();

        try {
            // 更新余额
            activity.loadBalance();

            // 显示处理结果
            JSONObject jobj = new JSONObject(result);
            // A missing op_title also throws JSONException, so that case reaches the same error
            // dialog.
            DialogUtil.show(activity, jobj.getString("op_title"));
        } catch (JSONException e) {
            // 解析异常
            e.printStackTrace();
            DialogUtil.show(activity, "数据解析错误");
        }
    }
}

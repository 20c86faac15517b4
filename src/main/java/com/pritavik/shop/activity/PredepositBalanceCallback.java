/*
 * Shows the user's available pre-deposit balance. On a usable reply it reads availableBalance from
 * the JSON, displays it with a yuan sign and keeps the raw string in the activity's amountText;
 * failures show an error dialog.
 */
package com.pritavik.shop.activity;

import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * 获得用户预存款账户信息
 */
class PredepositBalanceCallback implements ResultCallback {

    final PredepositActivity activity;

    PredepositBalanceCallback(PredepositActivity predepositActivity) {
        activity = predepositActivity;
    }

    @Override
    public void handleResult(String result) {
        if (result == null || result.equals("") || result == "doPostError") {
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A missing availableBalance key makes getString throw, and that case is reported
                // as a parse error.
                activity.balanceView.setText("￥ " + jsonObject.getString("availableBalance"));
                activity.amountText = jsonObject.getString("availableBalance");
            } catch (Exception e) {
                DialogUtil.show(activity, "解析错误");
            }
        }
    }
}

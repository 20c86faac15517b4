/*
 * Reads availableBalance from the JSON reply on the withdrawal screen, keeps it in the activity's
 * balance field, and shows it after the ￥ sign.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONObject;

class TixianBalanceCallback implements ResultCallback {

    final YFKTixianActivity activity;

    TixianBalanceCallback(YFKTixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError"){
            try {
                // 结果解析
                JSONObject jObject=new JSONObject(result);
                // 余额文本
                activity.balance = jObject.getString("availableBalance");
                // Reached only when parsing and the availableBalance lookup both succeed;
                // otherwise the old text stays.
                activity.balanceText.setText("￥"+activity.balance);
            } catch (Exception e) {

            }
        }
    }
}

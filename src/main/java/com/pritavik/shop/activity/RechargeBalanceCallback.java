/*
 * Reads availableBalance from the server's JSON reply, keeps it as text in the recharge activity's
 * balance field, and shows it after the ￥ sign.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONObject;

class RechargeBalanceCallback implements ResultCallback {

    final YFKChongzhiActivity activity;

    RechargeBalanceCallback(YFKChongzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError"){
            try {
                JSONObject jObject=new JSONObject(result);

                // getString throws if availableBalance is absent, and the catch then leaves the
                // shown amount unchanged.
                activity.balance = jObject.getString("availableBalance");

                activity.amountText.setText("￥"+activity.balance);
            } catch (Exception e) {

            }
        }
    }
}

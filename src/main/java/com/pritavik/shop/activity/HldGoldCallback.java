/*
 * Reads the gold field of the balance reply into MyHLDActivity's hldAmount and shows it in
 * balanceText. A parse failure and a failed request each get their own dialog.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONObject;

final class HldGoldCallback implements ResultCallback{

    final MyHLDActivity activity;

    HldGoldCallback(MyHLDActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        String response = result;
        if (response != null && !response.equals("") && response != "doPostError") {
            try {
                JSONObject jsonObject = new JSONObject(response);
                activity.hldAmount = jsonObject.getString("gold");
                activity.balanceText.setText(jsonObject.getString("gold"));
            } catch (Exception e) {
                // Catches any exception, including a missing gold key, and shows the parse-error
                // dialog.
                DialogUtil.show(activity, "解析错误");
            }

        } else {
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        }
    }
}

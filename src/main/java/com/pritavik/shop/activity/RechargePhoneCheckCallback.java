/*
 * Shows the server's lookup result for a phone number typed for a top-up. The reply's msg field is
 * split on vertical bars, and the second and third parts are joined into the activity's
 * amountView.
 */
package com.pritavik.shop.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class RechargePhoneCheckCallback implements ResultCallback {

    final RechargePhoneTextWatcher watcher;

    RechargePhoneCheckCallback(RechargePhoneTextWatcher rechargePhoneTextWatcher) {
        watcher = rechargePhoneTextWatcher;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        Log.d("shopdev", "result-----phone==" + result);
        if (!result.equals("") && !result.equals("doPostError")) {
            try {
                JSONObject jsonObj = new JSONObject(result);
                String msg = jsonObj.getString("msg");
                msg = new String(msg);
                // The bar is escaped because split takes a regex: msg "a|b|c" gives three parts
                // and shows "bc", while fewer than three parts leave the view unchanged.
                String[] str = msg.split("\\|");
                if (str.length > 2) {
                    watcher.activity.amountView.setText(new StringBuilder(String.valueOf(str[1]))
                            .append(str[2]).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}

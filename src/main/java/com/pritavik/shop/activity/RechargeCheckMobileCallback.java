/*
 * Handles the server's check of a phone number and price before a top-up. When the reply's status
 * ends in 1 it calls the activity's submitRecharge with the phone, price and phone amount captured
 * at construction; any other reply is only logged.
 */
package com.pritavik.shop.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class RechargeCheckMobileCallback implements ResultCallback {

    final RechargeSubmitClickListener parent;
    private final String phone;
    private final String price;
    private final String phoneSec;

    RechargeCheckMobileCallback(RechargeSubmitClickListener listener, String phone, String price, String phoneSec) {
        parent = listener;
        this.phone = phone;
        this.price = price;
        this.phoneSec = phoneSec;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        Log.d("shopdev", "result-----phone==" + result);
        if (!result.equals("") && !result.equals("doPostError")) {
            try {
                JSONObject jsonObj = new JSONObject(result);
                String msg = jsonObj.getString("msg");
                String status = jsonObj.getString("status");
                // endsWith("1") accepts a status of "1" and also any longer status ending in that
                // digit; a missing msg or status key throws, so nothing is submitted.
                if (status.endsWith("1")) {
                    parent.activity.submitRecharge(phone, price, phoneSec);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


}

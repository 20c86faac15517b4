/*
 * Moves a phone top-up on to the checkout screen. On a usable server reply it reads prid_id from
 * the JSON and starts MyCheckStand with that id and the phone amount given at construction; amount
 * is written only to the log.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class RechargeCheckStandCallback implements ResultCallback {
    final PrepaidrechargeActivity activity;
    private final String phoneAmount;
    private final String amount;

    RechargeCheckStandCallback(PrepaidrechargeActivity prepaidrechargeActivity, String phoneAmount, String amount) {
        activity = prepaidrechargeActivity;
        this.phoneAmount = phoneAmount;
        this.amount = amount;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        Log.d("shopdev", "result-----phone==" + result);
        if (!result.equals("") && !result.equals("doPostError")) {
            try {
                JSONObject jsonObj = new JSONObject(result);
                // A missing prid_id makes getString throw; the exception is printed and the
                // checkout screen does not open.
                String prid_id = jsonObj.getString("prid_id");
                if (prid_id != null) {
                    Intent intent = new Intent(activity, MyCheckStand.class);
                    intent.putExtra("prid_id", prid_id);
                    intent.putExtra("phone_amount", phoneAmount);
                    Log.d("shopdev", "prid_id====" + prid_id);
                    Log.d("shopdev", "amount====" + amount);
                    activity.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}

/*
 * Reads the isPayPassword flag from the reply and stores it on MyAccountAcivity. userNameText is
 * then shown with one of two prompt strings, chosen by that flag.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class PayPasswordCallback implements ResultCallback{

    final MyAccountAcivity activity;

    PayPasswordCallback(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if(result != null && !result.equals("") && !result.equals("doPostError")){
            try {
                JSONObject json = new JSONObject(result);
                // A missing flag reads as false with optBoolean, which selects the second prompt.
                activity.hasPayPassword = json.optBoolean("isPayPassword");                 //是否有支付密码
                activity.userNameText.setVisibility(View.VISIBLE);
                if(activity.hasPayPassword){
                    activity.userNameText.setText(R.string.set_paypass_prompt2);
                }else{
                    activity.userNameText.setText(R.string.set_paypass_prompt3);
                }
            } catch (JSONException e) {
                // A malformed reply leaves hasPayPassword and the text view untouched.
                e.printStackTrace();
            }
        }
    }
}

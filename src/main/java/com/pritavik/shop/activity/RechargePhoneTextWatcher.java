/*
 * Watches the top-up phone field. Once the trimmed text is eleven characters long and
 * AppUtil.isMobile accepts it, the number is posted to the server and RechargePhoneCheckCallback
 * fills in amountView; any other length clears that view.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.DialogUtil;

class RechargePhoneTextWatcher implements TextWatcher{
    final PrepaidrechargeActivity activity;
    RechargePhoneTextWatcher(PrepaidrechargeActivity prepaidrechargeActivity) {
        activity = prepaidrechargeActivity;
    }

    private void checkMobile(String mobile) {
        Map<String, String> phoneSec = new HashMap<String, String>();
        phoneSec.put("mobile", mobile);
        Log.d("shopdev", "phoneSec-----phone==" + mobile);
        HttpUtil.sendHttp_post(activity, "http://www.mall.example/checkmobile1.htm", phoneSec,
                "post", false, "正在加载，请稍后...", new RechargePhoneCheckCallback(this));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String phone = activity.mobileInput.getText().toString().trim();
        // This runs on every edit, so each change that leaves an 11-character number sends a new
        // request, and an 11-character number that isMobile rejects shows the invalid-number
        // dialog.
        if (phone.length() == 11) {
            if (AppUtil.isMobile(activity.mobileInput.getText().toString()) != false) {
                checkMobile(phone);
            } else {
                DialogUtil.show(activity, "手机号码不正确请重新输入！");
            }
        } else {
            activity.amountView.setText("");
        }
    }
}

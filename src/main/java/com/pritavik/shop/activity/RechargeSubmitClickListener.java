/*
 * Handles the top-up submit button. It checks that the phone field is filled in and valid, maps
 * the checked denomination box to a face value and a payable amount, and posts the phone and face
 * value to the server. RechargeCheckMobileCallback then receives the reply together with the
 * payable amount.
 */
package com.pritavik.shop.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.DialogUtil;

class RechargeSubmitClickListener implements View.OnClickListener {
    final PrepaidrechargeActivity activity;

    RechargeSubmitClickListener(PrepaidrechargeActivity prepaidrechargeActivity) {
        activity = prepaidrechargeActivity;
    }

    /**
     * Only the face value and mobile are sent; the payable amount is carried in the callback for
     * use once the server approves.
     */
    private void submitRecharge(String mobile, String price, String phoneAmount) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("price", price);
        params.put("mobile", mobile);
        Log.d("shopdev", "result-----amount==" + price);
        Log.d("shopdev", "result-----edit_str==" + mobile);
        HttpUtil.sendHttp_post(activity, "http://www.mall.example/checkmobile.htm", params,
                "post", true, "正在加载，请稍后...", new RechargeCheckMobileCallback(this, mobile, price, phoneAmount));
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.mobileInput.getText().toString())) {
            DialogUtil.show(activity, "手机号码不能为空！");
        } else {
            if (AppUtil.isMobile(activity.mobileInput.getText().toString()) == true) {

                // Boxes are tested from one to six and the first checked box wins; when none is
                // checked, selectedAmount keeps whatever value the activity already holds.
                if (activity.denomination1Box.isChecked()) {
                    activity.selectedAmount = "30";
                } else if (activity.denomination2Box.isChecked()) {
                    activity.selectedAmount = "50";
                } else if (activity.denomination3Box.isChecked()) {
                    activity.selectedAmount = "100";
                } else if (activity.denomination4Box.isChecked()) {
                    activity.selectedAmount = "200";
                } else if (activity.denomination5Box.isChecked()) {
                    activity.selectedAmount = "300";
                } else if (activity.denomination6Box.isChecked()) {
                    activity.selectedAmount = "500";
                }

                // Face value to payable amount: 30 to 30, 50 to 49.9, 100 to 99.8, 200 to 199.5,
                // 300 to 299.2, 500 to 498.6, matching the labels the option listeners show; any
                // other value leaves phoneAmount empty.
                String phoneAmount = "";
                if (activity.selectedAmount.equals("30")) {
                    phoneAmount = "30";
                } else if (activity.selectedAmount.equals("50")) {
                    phoneAmount = "49.9";
                } else if (activity.selectedAmount.equals("100")) {
                    phoneAmount = "99.8";
                } else if (activity.selectedAmount.equals("200")) {
                    phoneAmount = "199.5";
                } else if (activity.selectedAmount.equals("300")) {
                    phoneAmount = "299.2";
                } else if (activity.selectedAmount.equals("500")) {
                    phoneAmount = "498.6";
                }

                // The trimmed mobile is sent; for example, box two checked gives price "50" and
                // phone amount "49.9".
                submitRecharge(activity.mobileInput.getText().toString().trim(), activity.selectedAmount, phoneAmount);
            } else {
                DialogUtil.show(activity, "手机号码不正确请重新输入！");
            }

        }
    }
}

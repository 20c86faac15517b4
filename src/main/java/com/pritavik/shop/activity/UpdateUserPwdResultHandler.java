/*
 * Handles the password-change reply by showing the op_title message. Only when that message equals
 * the success text does it open the login screen and close this one. Any other message keeps the
 * user here, and an error reply shows the default request-error text.
 */
package com.pritavik.shop.activity;

import android.content.Intent;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateUserPwdResultHandler implements ResultCallback {
    final UpdateUserPwdActivity activity;

    UpdateUserPwdResultHandler(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        try {
            if (!result.equals("doPostError")) {
                JSONObject objects = new JSONObject(result);
                String str = objects.getString("op_title");
                DialogUtil.show(activity, str + "");

                // 成功之后
                if (str.equals("密码修改成功")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }

            } else {

                DialogUtil.show(activity, R.string.request_error_default);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the reply to a name change. It shows the server's op_title message, then returns the
 * trimmed new name to the caller under the "userName" extra with the RETURN_USERNAME result code,
 * and closes the screen. An error reply shows a failure message and keeps the screen open.
 */
package com.pritavik.shop.activity;

import android.content.Intent;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateUserNameResultHandler implements ResultCallback {
    final UpdateUserNameActivity activity;

    UpdateUserNameResultHandler(UpdateUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        try {
            if (!result.equals("doPostError")) {
                JSONObject object = new JSONObject(result);
                String str = object.getString("op_title");
                DialogUtil.show(activity, str);

                //修改返回昵称
                String newName = activity.nameEdit.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("userName", newName);
                activity.setResult(ConstantBean.RETURN_USERNAME,intent);
                activity.finish();
            } else {
                DialogUtil.show(activity, "修改失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns the server's reply to a birthday save into a dialog on the listener's activity, showing
 * either a localized success message or the server's own title.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class BirthdaySaveCallback implements ResultCallback{

    final BirthdayDateSetListener listener;

    BirthdaySaveCallback(BirthdayDateSetListener listener){
        this.listener = listener;
    }

    @Override
    public void handleResult(String result) {
        // Null or empty replies show no dialog.
        if (result != null && !result.equals("") && result != "doPostError") {
            JSONObject json;
            try {
                json = new JSONObject(result);
                String op_title = json.optString("op_title");
                // The title matching the server's success text shows the app's localized string
                // instead. optString gives "" when the key is absent, so that case falls to the
                // else branch.
                if(op_title.equals("个人信息修改成功")){
                    DialogUtil.show(listener.activity, R.string.setting_success);
                }else{
                    DialogUtil.show(listener.activity, op_title);
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and no dialog appears.
                e.printStackTrace();
            }
        }
    }
}

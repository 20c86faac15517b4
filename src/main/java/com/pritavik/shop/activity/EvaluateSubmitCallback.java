/*
 * Handles the server reply to submitting an order evaluation. It parses the reply and checks
 * op_title against the success text; on a match it shows a wait notice, returns RESULT_OK to the
 * caller and finishes PublicEvaluateActivity, and any other title shows the failure message.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class EvaluateSubmitCallback implements ResultCallback {

    private final PublicEvaluateActivity activity;

    EvaluateSubmitCallback(PublicEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        // Dismissed first so the dialog closes even when the reply is empty or fails to parse.
        activity.progressDialog.dismiss();

        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                JSONObject commitJson = new JSONObject(result);
                String optString = commitJson.optString("op_title");
                if (optString.equals("订单评价成功！")) {
                    DialogUtil.show(activity, R.string.please_wait_two_seconds);
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    DialogUtil.show(activity, R.string.evaluate_failed);
                }
            } catch (JSONException e) {
                // An unparseable reply is only logged, and the user sees no message.
                e.printStackTrace();
            }
        }
    }

}

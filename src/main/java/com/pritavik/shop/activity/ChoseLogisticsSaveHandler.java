/*
 * Handles the reply to saving a chosen logistics company. A msg of 成功 shows a success message and
 * finishes the screen with RESULT_OK and the page index it was given. Any other msg shows a
 * failure message, and empty or error replies do nothing.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class ChoseLogisticsSaveHandler implements ResultCallback {

    final ChoseLogisticsActivity activity;
    /**
     * Passed back unchanged in the result intent under the currentPage key.
     */
    private final int currentPage;

    ChoseLogisticsSaveHandler(ChoseLogisticsActivity activity, int currentPage) {
        this.activity = activity;
        this.currentPage = currentPage;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("")
                && !result.equals("doPostError")) {
            try {
                JSONObject json = new JSONObject(result);
                // optString gives an empty string when msg is missing, so that case counts as a
                // failed save rather than a parse error.
                if (json.optString("msg").equals("成功")) {
                    DialogUtil.show(activity, R.string.save_success);
                    Intent intent = new Intent();
                    intent.putExtra("currentPage", currentPage);
                    // The result is set before finish so the calling activity receives it.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    DialogUtil.show(activity, R.string.save_fail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}

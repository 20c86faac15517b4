/*
 * Shows the gold balance from the reply's "gold" value and keeps it in goldBalance. Any failure
 * while reading it is swallowed, leaving the previous balance on screen.
 */
package com.pritavik.shop.activity;

import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class HLDTixianGoldCallback implements ResultCallback {
    final HLDTixianActivity activity;

    HLDTixianGoldCallback(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                this.activity.goldBalance = new JSONObject(result).getString("gold");
                this.activity.balanceText.setText(this.activity.goldBalance);
            } catch (Exception e) {
            }
        }
    }
}

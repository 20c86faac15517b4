/*
 * Submit-button handler: calls the activity's amount check and then its withdrawal submit, in that
 * order.
 */
package com.pritavik.shop.activity;

import android.view.View;

class TixianSubmitClickListener implements View.OnClickListener {

    final YFKTixianActivity activity;

    TixianSubmitClickListener(YFKTixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAmount();

        // 提交
        activity.submitWithdraw();
    }
}

/*
 * On each click, runs the activity's validate and then submit, in that order.
 */
package com.pritavik.shop.activity;

import android.view.View;

class HLDTixianClickListener implements View.OnClickListener {
    final HLDTixianActivity activity;

    HLDTixianClickListener(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.validate();
        this.activity.submit();
    }
}

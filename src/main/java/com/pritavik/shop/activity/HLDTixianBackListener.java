/*
 * Closes HLDTixianActivity when the left header button is pressed, returning to the screen below
 * it.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class HLDTixianBackListener implements LeftButtonClickListener {
    final HLDTixianActivity activity;

    HLDTixianBackListener(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void onLeftBtnClick(View btn) {
        this.activity.finish();
    }
}

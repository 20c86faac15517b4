/*
 * Closes HLDMingxiActivity when the left header button is pressed, returning to the screen below
 * it.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class HLDMingxiBackListener implements LeftButtonClickListener {
    final HLDMingxiActivity activity;

    HLDMingxiBackListener(HLDMingxiActivity hLDMingxiActivity) {
        this.activity = hLDMingxiActivity;
    }

    @Override
    public void onLeftBtnClick(View btn) {
        this.activity.finish();
    }
}

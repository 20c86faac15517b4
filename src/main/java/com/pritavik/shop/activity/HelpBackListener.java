/*
 * Closes HelpActivity when the left header button is pressed, returning to the screen below it.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class HelpBackListener implements LeftButtonClickListener {
    final HelpActivity activity;

    HelpBackListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public void onLeftBtnClick(View btn) {
        this.activity.finish();
    }
}

/*
 * Finishes the pre-deposit screen when the title bar's left button is clicked, returning the user
 * to the previous screen.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 左边按钮的监听
 */
class PredepositLeftClickListener implements LeftButtonClickListener {

    final PredepositActivity activity;

    PredepositLeftClickListener(PredepositActivity predepositActivity) {
        activity = predepositActivity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

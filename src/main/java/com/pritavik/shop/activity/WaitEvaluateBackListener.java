/*
 * Finishes the evaluate list activity when the title bar's left button is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 返回
 *
 */
class WaitEvaluateBackListener implements LeftButtonClickListener {
    final WaitEvaluateActivity activity;

    WaitEvaluateBackListener(WaitEvaluateActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

/*
 * Closes the public evaluation screen when its title bar's left button is tapped, by calling
 * finish on the activity passed to the constructor.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 左边按钮监听
 */
class PublicEvaluateLeftClickListener implements LeftButtonClickListener{
    final PublicEvaluateActivity activity;

    PublicEvaluateLeftClickListener(PublicEvaluateActivity publicEvaluateActivity) {
        activity = publicEvaluateActivity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }

}

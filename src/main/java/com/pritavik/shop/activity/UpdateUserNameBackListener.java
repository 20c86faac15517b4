/*
 * Finishes the name-editing activity when the title bar's left button is clicked, without setting
 * a result here.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 修改名字
 *
 */
class UpdateUserNameBackListener implements LeftButtonClickListener {
    final UpdateUserNameActivity activity;

    UpdateUserNameBackListener(UpdateUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

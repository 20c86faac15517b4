/*
 * Finishes the password-change activity when the title bar's left button is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 密码修改返回
 *
 */
class UpdateUserPwdBackListener implements LeftButtonClickListener {
    final UpdateUserPwdActivity activity;

    UpdateUserPwdBackListener(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

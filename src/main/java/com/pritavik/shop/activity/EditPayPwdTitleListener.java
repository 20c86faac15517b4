/*
 * Closes the pay-password screen when the title bar's left button is tapped, by finishing the
 * activity this listener was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class EditPayPwdTitleListener implements LeftButtonClickListener {
    final EditPayPwdActivity activity;

    EditPayPwdTitleListener(EditPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }

}

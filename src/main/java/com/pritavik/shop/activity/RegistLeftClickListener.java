/*
 * Finishes RegistActivity when the title bar's left button is clicked, so that button works as
 * back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class RegistLeftClickListener implements LeftButtonClickListener {

    private final RegistActivity activity;

    RegistLeftClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }

}

/*
 * Closes RegistAgreementActivity when the title bar's left button is pressed, so that button acts
 * as back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class RegistAgreementLeftClickListener implements LeftButtonClickListener {

    private final RegistAgreementActivity activity;

    RegistAgreementLeftClickListener(RegistAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

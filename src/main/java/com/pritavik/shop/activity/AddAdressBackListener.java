/*
 * Handles the left title-bar button of AddAdressActivity. A click calls finish on the activity
 * instance passed in when the listener was built.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * Closes the address form without saving.
 */
class AddAdressBackListener implements LeftButtonClickListener {

    private final AddAdressActivity activity;

    AddAdressBackListener(AddAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

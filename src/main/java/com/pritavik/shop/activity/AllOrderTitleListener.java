/*
 * Finishes the all-orders activity when the title bar's left button is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class AllOrderTitleListener implements LeftButtonClickListener {

    final AllOrderActivity activity;

    AllOrderTitleListener(AllOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

/*
 * Closes the withdrawal screen when the title bar's left button is clicked, by finishing the
 * activity.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class TixianTitleBarListener implements LeftButtonClickListener {

    final YFKTixianActivity activity;

    TixianTitleBarListener(YFKTixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

/*
 * Closes the after-sales tracking screen when the title bar's left button is clicked, by finishing
 * the activity it was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class AfterSalesTrackTitleListener implements LeftButtonClickListener {

    final AfterSalesTrackActivity activity;

    AfterSalesTrackTitleListener(AfterSalesTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

/*
 * Finishes the viewing-history activity when the title bar's left button is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 浏览记录回调
 *
 */
class ViewHistoryBackListener implements LeftButtonClickListener {
    final ViewHistoryActivity activity;

    ViewHistoryBackListener(ViewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

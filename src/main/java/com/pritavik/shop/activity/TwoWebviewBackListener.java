/*
 * Finishes the web view activity when the title bar's left button is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 返回
 *
 */
class TwoWebviewBackListener implements LeftButtonClickListener {
    final TwoWebview webview;

    TwoWebviewBackListener(TwoWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onLeftBtnClick(View view) {
        webview.finish();
    }
}

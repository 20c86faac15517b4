/*
 * Copies a web view's load progress into the activity's progress bar and hides the bar once the
 * progress reaches 100.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TwoWebChromeClient extends WebChromeClient {
    final TwoWebview webview;

    TwoWebChromeClient(TwoWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        webview.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            webview.progressBar.setVisibility(View.GONE);
        }
        // The base implementation still runs after the bar has been updated.
        super.onProgressChanged(view, newProgress);
    }
}

package com.pritavik.shop.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page callbacks of the bargain page: once a page has loaded, the JS bridge is injected and the
 * loading dialog closed.
 */
class BargainPageClient extends WebViewClient {
    final BargainActivity activity;

    BargainPageClient(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadJavaScript();
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

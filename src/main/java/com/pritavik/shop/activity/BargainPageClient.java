package com.pritavik.shop.activity;

import android.webkit.WebView;

/**
 * Page callbacks of the bargain page: once a page has loaded, the JS bridge is injected and the
 * loading dialog closed.
 */
class BargainPageClient extends BargainWebViewClient {

    BargainPageClient(BargainActivity activity) {
        super(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bridge is injected before the superclass handles the finished page.
        activity.loadJavaScript();
        super.onPageFinished(view, url);
    }
}

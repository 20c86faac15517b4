/*
 * Keeps page navigation inside the bargain web view and dismisses the activity's loading dialog
 * when a page finishes loading.
 */
package com.pritavik.shop.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BargainWebViewClient extends WebViewClient {
    final BargainActivity activity;

    BargainWebViewClient(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Every finished page comes through here, so the dialog may be null or already dismissed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in the same view and returning true keeps the link from being handed to
        // another app.
        view.loadUrl(url);
        return true;
    }

}

package com.pritavik.shop.cart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Injects the JS bridge into each loaded page and closes the loading dialog.
 */
class BridgeWebViewClient extends WebViewClient {
	final WebViewFragment fragment;
	BridgeWebViewClient(WebViewFragment webViewFragment) {
		super();
		fragment = webViewFragment;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		fragment.injectJsBridge();
		if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
			fragment.progressDialog.dismiss();
		}
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}

/*
 * Closes WebViewFragment's loading dialog when a page finishes, and keeps link navigation inside
 * the same WebView.
 */
package com.pritavik.shop.cart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageFinishClient extends WebViewClient {
	final WebViewFragment fragment;
	PageFinishClient(WebViewFragment webViewFragment) {
		super();
		fragment = webViewFragment;
	}
	@Override
	public void onPageFinished(WebView view, String url){
		// The dialog exists only after loadUrl has run, so it may still be null.
		if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
			fragment.progressDialog.dismiss();
		}
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true stops the link from going to another app.
		view.loadUrl(url);
		return true;
	}
}

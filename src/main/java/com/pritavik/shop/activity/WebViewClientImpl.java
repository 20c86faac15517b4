/*
 * WebView client for WebActivity that loads every link inside the same view, closes the loading
 * dialog when a page finishes, and cancels any load that hits an SSL error.
 */
package com.pritavik.shop.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewClient的实现 */
	class WebViewClientImpl extends WebViewClient {
		final WebActivity activity;
		WebViewClientImpl(WebActivity activity){
			this.activity = activity;
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true tells the WebView the URL is handled, since loadUrl has already
			// started it.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// The null and isShowing checks make later page-finished calls do nothing.
			if(activity.loadingDialog!= null && activity.loadingDialog.isShowing()){
				activity.loadingDialog.dismiss();
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			handler.cancel(); // 证书无效时拒绝加载
		}

	}

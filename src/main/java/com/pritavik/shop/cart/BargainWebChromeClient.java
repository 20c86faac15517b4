package com.pritavik.shop.cart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the goods detail page's links in its web view and injects the page bridge script once a
 * page has loaded.
 */
class BargainWebChromeClient extends WebViewClient {
	final GoodsInfoFragment fragment;

	BargainWebChromeClient(GoodsInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.injectBridgeScript();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}

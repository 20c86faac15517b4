package com.pritavik.shop.cart;

/**
 * The hot-deal page's first web view client; initWebView puts a PageFinishClient in its place
 * before a page loads, so it is one.
 */
class BridgeWebViewClient extends PageFinishClient {
	BridgeWebViewClient(WebViewFragment webViewFragment) {
		// Only passes the fragment through; all behaviour comes from PageFinishClient.
		super(webViewFragment);
	}
}

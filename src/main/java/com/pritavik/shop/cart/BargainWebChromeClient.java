package com.pritavik.shop.cart;

/**
 * The goods detail page's first web view client; onCreateView puts a GoodsWebViewClient in its
 * place before a page loads, so it is one.
 */
class BargainWebChromeClient extends GoodsWebViewClient {
	BargainWebChromeClient(GoodsInfoFragment fragment) {
		// Only passes the fragment through; all behaviour comes from GoodsWebViewClient.
		super(fragment);
	}
}

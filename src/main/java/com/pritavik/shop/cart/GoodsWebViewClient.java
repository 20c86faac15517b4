/*
 * Keeps navigation inside the WebView: each link URL is loaded into the same view, and the URL of
 * each finished page is printed.
 */
package com.pritavik.shop.cart;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GoodsWebViewClient extends WebViewClient{
	final GoodsInfoFragment fragment;
	
	GoodsWebViewClient(GoodsInfoFragment fragment){
		this.fragment=fragment;
	}
	
    @Override
    public void onPageFinished(WebView view, String url) {
        System.out.println(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override  
    public boolean shouldOverrideUrlLoading(WebView view, String url) {  
        //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器  
        view.loadUrl(url);  
        // Returning true after calling loadUrl marks the URL as handled, so no outside browser is
        // opened for it.
        return true;  
    }  
};

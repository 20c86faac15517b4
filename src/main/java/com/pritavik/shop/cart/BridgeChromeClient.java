/*
 * Turns a JavaScript alert from the hosted page into navigation instead of a dialog. Any non-empty
 * alert text is taken as a goods id and opens GoodsActivity with it. Confirm, prompt and timeout
 * callbacks keep the platform's default handling.
 */
package com.pritavik.shop.cart;

import android.content.Intent;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pritavik.shop.activity.GoodsActivity;

class BridgeChromeClient extends WebChromeClient{
		final WebViewFragment fragment;
		BridgeChromeClient(WebViewFragment webViewFragment) {
			super();
			this.fragment = webViewFragment;
		}
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final android.webkit.JsResult result) {
			
			Log.d("abbott=", "message====" + message);
			Log.d("abbott=", "url====" + url);
			Log.d("abbott=", "result====" + result);
			
			// A null or empty message opens nothing, but the alert is still cancelled below.
			if(message != null && !message.equals("")) {
				Intent intent = new Intent(fragment.getActivity(),GoodsActivity.class);
				intent.putExtra("goodsId", message);
				fragment.startActivity(intent);
			}	
			// Cancelling the result and returning true tells WebView the alert was handled, so no
			// native dialog is shown and the page script continues.
			result.cancel();
			return true;
		}
		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}
		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
		@Override
		public boolean onJsTimeout() {
			return super.onJsTimeout();
		}

	}

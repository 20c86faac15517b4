/*
 * Shows a web page whose address and title come from the Intent that started this activity.
 * onCreate calls initWebView, which reads both extras, enables JavaScript and DOM storage, turns
 * off zoom, attaches a WebViewClientImpl and loads the address after HttpUtil.rewriteUrl.
 * initTitleBar runs afterwards, so the title read from the Intent is already set. loadUrl lets
 * other code load a new address in the same WebView while a loading dialog is shown.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Web页
 * 
 */
public class WebActivity extends BaseShareActivity {

	private String url;
	/**
	 * getStringExtra returns null when the "title" extra is missing, so this default can be
	 * replaced by null.
	 */
	private String title = "";
	private WebView webView;
	protected LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initWebView();
		initTitleBar();
	}

	//读取传入的地址和标题，并初始化WebView
	private void initWebView() {
		Intent intent = getIntent();
		// When there is no Intent, url stays null and is still passed to rewriteUrl below.
		if (intent != null) {
			url = intent.getStringExtra(ImageUrlUtil.URL_KEY);
			title = intent.getStringExtra("title");
			Log.d("devlog", "url==" + url);
		}
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);// 可用JS
		webView.getSettings().setSupportZoom(false);// 不支持缩放
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// WebViewClientImpl is given this activity, so it can reach the activity.
		webView.setWebViewClient(new WebViewClientImpl(this));
		// The page actually loaded is the result of HttpUtil.rewriteUrl, not the raw extra.
		webView.loadUrl(HttpUtil.rewriteUrl(url));
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		handler.cancel(); // 证书错误时停止加载
	}

	/**
	 * Has to run after initWebView, because the title is read from the Intent there.
	 */
	private void initTitleBar() {
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title_view);
		topTitleView.setTitle(title);
		topTitleView.setLeftButton("", R.drawable.icon_back,
				new WebBackListener(this), null);
	}

	/**
	 * 在原WebView中加载URL
	 * 
	 * @param url
	 */
	public void loadUrl(String url) {
		Log.d("devlog", "url=\u4e8curl\u7801=" + url);
		// Before initWebView has run, webView is null and the call does nothing.
		if (webView != null) {
			webView.loadUrl(url);
			// A new dialog is created on every call; it cannot be dismissed with the back key and
			// is shown only when it is not already showing.
			loadingDialog = new LoadingDialog(this, getResources()
					.getString(R.string.loading_string));
			loadingDialog.setIndeterminate(false);// 设置进度条是否为不明确
			loadingDialog.setCancelable(false);// 是否可以按回退键取消
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			// The load is followed at once by a reload of the WebView.
			webView.reload();
		}
	}
}

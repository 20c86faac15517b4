/*
 * Shows the registration agreement. A single WebView loads the agreement page through
 * HttpUtil.rewriteUrl, with a RegistAgreementChromeClient attached that holds this activity. The
 * back button goes to a RegistAgreementLeftClickListener, and Umeng receives pause and resume.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 用户注册协议页面
 */
public class RegistAgreementActivity extends Activity {
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist_agreement);
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle(R.string.regist_agreement_title);
		titleView.setLeftButton("", R.drawable.ic_back, new RegistAgreementLeftClickListener(this), null);
		// Assigned before setWebChromeClient and loadUrl, so the field is already set when loading
		// starts.
		progressBar = (ProgressBar) findViewById(R.id.progress);
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebChromeClient(new RegistAgreementChromeClient(this));
		webView.loadUrl(HttpUtil.rewriteUrl("http://www.mall.example/view/h5/h5_agreement.shtml"));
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
}

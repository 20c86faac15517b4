/*
 * Shows a web page inside the app. onCreate reads a link from the launching Intent under
 * ImageUrlUtil.URL_KEY. setupWebView then builds the title bar, wires a progress bar through
 * TwoWebChromeClient and loads that link. The link must be stored before setupWebView runs,
 * because the load reads the url field.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.util.ImageUrlUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 二维码关联页面
 *
 */
public class TwoWebview extends Activity {
    private WebView webView;// webview控件
    private String url;// 链接
    ProgressBar progressBar;// 进度条

    private void setupWebView() {
        initTitle();
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        // A maximum of 100 lets a 0 to 100 page progress value fill the bar exactly.
        progressBar.setMax(100);
        this.webView = (WebView) findViewById(R.id.webPd_detail);
        // JavaScript and zoom are turned on before loadUrl, so the first page load already uses
        // these settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new TwoWebChromeClient(this));// 为进度条
        webView.loadUrl(this.url);
    }

    // 标题栏
    private void initTitle() {
        TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);

        titleView.setTitle("二维码");
        // 返回按钮
        titleView.setLeftButtonImage(R.drawable.back_icon,
                new TwoWebviewBackListener(this), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twowebview);

        Intent intent = getIntent();
        // With no Intent the url field stays null, and setupWebView is still called.
        if (intent != null) {
            this.url = intent.getStringExtra(ImageUrlUtil.URL_KEY);
            Log.d("TwoWebview", "url==" + url);
        }
        setupWebView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to the Umeng analytics agent so it can time how long the
        // screen was in front.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }
}

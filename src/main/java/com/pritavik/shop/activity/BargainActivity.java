/*
 * Shows a web page inside a WebView beneath a top bar and reads a title and an optional
 * activityUrl extra from the launching intent; the page it loads is a fixed address, not that
 * extra. initViews inflates the layout, wires the top bar and then calls initWebView. initWebView
 * installs the clients, enables JavaScript and loads the page through loadUrl, which also raises a
 * loading dialog. loadJavaScript can inject a script bundled in the assets into the loaded page,
 * reading it with InputStreamTOString. Each pause and resume is reported to MobclickAgent.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v4.view.ViewPager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.NormalTopBar;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.pritavik.shop.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BargainActivity extends BaseShareActivity {
    private WebView webView;
    protected LoadingDialog loadingDialog;
    String activityName;
    String activityUrl;
    private NormalTopBar topBar;
    private ViewPager viewPager;

    private void initWebView() {
        webView = (WebView) findViewById(R.id.activity_webview);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        String url = "http://www.shop.example/view/h5/h5_kaixue1.shtml";
        loadUrl(HttpUtil.rewriteUrl(url));
        // Loading has already started while BargainWebViewClient was installed; this swaps in
        // BargainPageClient, so page events from here on go to that client instead.
        webView.setWebViewClient(new BargainPageClient(BargainActivity.this));

    }

    /**
     * Field initializers run at construction, so both clients exist before initViews reaches
     * initWebView.
     */
    WebViewClient webViewClient = new BargainWebViewClient(this);

    WebChromeClient webChromeClient = new BargainChromeClient(this);

    /**
     * Does nothing until initWebView has assigned webView. Each call builds and shows a new
     * non-cancelable dialog, then reloads the WebView right after loadUrl.
     */
    public void loadUrl(String str) {
        if (webView != null) {
            webView.loadUrl(str);
            loadingDialog = new LoadingDialog(BargainActivity.this, getResources().getString(R.string.loading_more));
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.show();
            webView.reload();
        }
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

    @Override
    protected void initData() {
        topBar.setTitle(activityName);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_sale);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        topBar = (NormalTopBar) findViewById(R.id.sale_topbar);
        topBar.setBackVisibility(true);
        topBar.setOnBackListener(new BackClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            activityName = intent.getStringExtra("activityName");
            activityUrl = intent.getStringExtra("activityUrl");
            LogUtil.d("devlog", "actvityurl====" + activityUrl);
            // The rules action text is shown only when the intent carries an activityUrl extra.
            if (activityUrl != null) {
                topBar.setActionTextVisibility(true);
                topBar.setActionText("活动规则");
                topBar.setOnActionListener(new CouponClickListener(BargainActivity.this));
            }
        }
        initWebView();
    }

    /**
     * Returns true once the asset script has been handed to the page as a javascript: URL. It
     * returns false when reading the asset failed, because any exception leaves jsContent null.
     */
    final boolean loadJavaScript() {
        String jsContent = null;
        try {
            AssetManager am = webView.getContext().getAssets();
            InputStream inputStream = am.open("jsapi/wish_js_bridge.js");
            jsContent = InputStreamTOString(inputStream);
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (jsContent == null) {
            LogUtil.e("devlog", "loadJavaScript fail, jsContent is null");
            return false;
        }
        if (webView == null) {
            LogUtil.e("devlog", "loadJavaScript, viewWV is null");
            return false;
        }
        webView.loadUrl("javascript:" + jsContent);
        return true;
    }

    /**
     * Copies the stream into memory in 4096-byte chunks and decodes the whole buffer once as
     * UTF-8, so a multi-byte character split across two chunks still decodes correctly. Read
     * errors propagate as IOException.
     */
    public static String InputStreamTOString(InputStream in) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        int count = -1;
        while ((count = in.read(data, 0, 4096)) != -1)
            outStream.write(data, 0, count);
        return new String(outStream.toByteArray(), "utf-8");
    }
}

/*
 * Hosts a special-offer H5 page in a WebView. onCreateView calls initWebView, which sets
 * BridgeChromeClient so that page alerts open goods pages. It enables JavaScript and loads the
 * hotDeal URL built from the "id" argument. After that it switches the WebViewClient to
 * PageFinishClient, which dismisses the progress dialog that loadUrl shows. injectJsBridge reads a
 * bundled script from assets and runs it in the current page. onPause and onResume report the
 * session to analytics.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 加载特惠活动页面的WebView fragment
 * 
 */
public class WebViewFragment extends Fragment {
	private WebView webView;
	/**
	 * Created in loadUrl and read by PageFinishClient, which is why it is not private.
	 */
	protected LoadingDialog progressDialog;
	WebViewClient webViewClient = new BridgeWebViewClient(this);
	WebChromeClient chromeClient = new BridgeChromeClient(this);
	
	/**
	 * Reads the stream to its end in 4096-byte chunks and decodes the whole buffer as UTF-8.
	 */
	public static String InputStreamTOString(InputStream in) throws IOException{
	
       ByteArrayOutputStream  outStream = new ByteArrayOutputStream();
       byte[] data = new byte[4096];
       // read returns -1 at end of stream. A 10,000-byte stream is copied as 4096, 4096 and 1808
       // bytes.
       int count = -1;
       while((count = in.read(data,0,4096)) != -1)
       outStream.write(data, 0, count);
        
       return new String(outStream.toByteArray(),"utf-8");

	}
	
	private void initWebView(View view) {
		webView = (WebView)view.findViewById(R.id.id_webView);
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(webViewClient);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		
		// The fragment must be created with arguments holding "id", or getString is called on
		// null.
		Bundle bundle=getArguments();
		String id=bundle.getString("id");
		String level=bundle.getString("level");
		
		// A missing id is concatenated as the text "null".
		loadUrl(HttpUtil.rewriteUrl("http://www.store.example/view/h5/hotDeal/index.shtml?id=" + id));
		// Only the last client set is in effect, so page-finish events from this load reach
		// PageFinishClient.
		webView.setWebViewClient(new PageFinishClient(this));
	}
  
	final boolean injectJsBridge() {
		// Returns false when the script could not be read or there is no WebView, and true once it
		// has been handed to the page.
		boolean bInjected = true;
		String jsContent = null;
		try{
		     InputStream in = webView.getContext().getAssets().open("jsapi/wish_js_bridge.js");
		     jsContent = InputStreamTOString(in);
		}catch(Exception e) {
			e.printStackTrace();
		}

		if(jsContent == null) {
			Log.e("abbott", "loadJavaScript fail, jsContent is null");
			bInjected = false;
		}else if(webView == null) {
			Log.e("abbott", "loadJavaScript, viewWV is null");
			bInjected = false;
		}else{
			// A javascript: URL runs the script inside the page already loaded, without navigating
			// away.
			webView.loadUrl("javascript:" + jsContent);
		}
		return bInjected;
	}
	
	public void loadUrl(String url) {
		// Before onCreateView has run, webView is null and the call does nothing, not even showing
		// the dialog.
		if (webView != null) {
			webView.loadUrl(url);
			// A new dialog is made on every call and replaces the field, so PageFinishClient
			// dismisses only the latest one.
			progressDialog = new LoadingDialog(getActivity(), getResources()
					.getString(R.string.progress_msg));
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			if (progressDialog != null && !progressDialog.isShowing()) {
				progressDialog.show();
			}
			webView.reload();
		}
	}
	   
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_webview,container, false);
		initWebView(view);
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are paired per fragment, so this screen's time is counted
		// separately.
		MobclickAgent.onPause(getActivity());
	};

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());
	};

}

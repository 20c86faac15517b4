/*
 * Shows a product's detail page for the goodsId argument in a WebView with JavaScript on. The
 * chrome and view clients each keep a reference to this fragment, and GoodsWebChromeClient reads
 * and rebuilds imageUrls and imageViews to open an image the page reports. injectBridgeScript
 * reads a script from the app's assets into a string and runs it in the current page through a
 * javascript: URL. setZoomControlGone uses reflection to replace WebView's private zoom-controller
 * field with a controller whose controls are hidden. InputStreamTOString is the helper that reads
 * the asset fully and decodes it as UTF-8.
 */
package com.pritavik.shop.cart;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 商品信息
 */
public class GoodsInfoFragment extends Fragment{
	private String goodsId="";
	private String pageTitle="";
	private WebView webView;
	private TextView hintView;
	/**
	 * Created in onCreate and cleared in onDestroy; the chrome client replaces its contents with
	 * the URL from each image alert.
	 */
	ArrayList<String> imageUrls=null;
	/**
	 * Replaced by a fresh list in the chrome client each time an image alert arrives.
	 */
	ArrayList<View> imageViews;
	private int clickCount=0;
	private Handler handler = new Handler();
	
	WebViewClient webViewClient = new BargainWebChromeClient(this);
	
	WebChromeClient webChromeClient = new GoodsWebChromeClient(this);
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must hold a "goodsId" string; the detail URL is built from it.
		goodsId=getArguments().getString("goodsId");
		imageUrls = new ArrayList<String>();
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container,false);
	
		webView=(WebView)view.findViewById(R.id.webview);
		hintView=(TextView)view.findViewById(R.id.hint_view);
		hintView.setVisibility(View.GONE);
		
		WebSettings webSettings = webView.getSettings(); 
		webSettings.setJavaScriptEnabled(true); 
		// SINGLE_COLUMN fits content to the view width, and overview mode starts zoomed out to
		// show the whole page.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);
		String url="http://www.shop.example/app/goods/detail.html?id="+goodsId;
		// The detail URL goes through HttpUtil.rewriteUrl before loading.
		webView.loadUrl(HttpUtil.rewriteUrl(url));
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(webViewClient); 
		// A second setWebViewClient replaces the first, so GoodsWebViewClient, not the field's
		// client, gets page and navigation events.
		webView.setWebViewClient(new GoodsWebViewClient(this)); 
		
		return view;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		imageUrls.clear();
		
	}
	
	 /**
	  * Any reflection failure, such as the field missing on the running WebView class, is caught
	  * and printed, and the zoom controls stay unchanged.
	  */
	 public void setZoomControlGone(View view){  
		    Field field;  
		    try {  
		        field = WebView.class.getDeclaredField("mZoomButtonsController");  
		        field.setAccessible(true);  
		        ZoomButtonsController  mZoomButtonsController = new ZoomButtonsController(view);  
		        mZoomButtonsController.getZoomControls().setVisibility(View.GONE); 
		        try {  
		            field.set(view, mZoomButtonsController);  
		        } catch (IllegalArgumentException e) {  
		            e.printStackTrace();  
		        } catch (IllegalAccessException e) {  
		            e.printStackTrace();  
		        }  
		    } catch (SecurityException e) {  
		        e.printStackTrace();  
		    } catch (NoSuchFieldException e) {  
		        e.printStackTrace();  
		    }  
		} 
	 
	/**
	 * Reads the stream to its end in 4096-byte chunks and decodes once at the end, so a multibyte
	 * UTF-8 character split across chunks is still decoded whole.
	 */
	public static String InputStreamTOString(InputStream in) throws IOException{  
		  
	        ByteArrayOutputStream outStream = new ByteArrayOutputStream();  
	        byte[] data = new byte[4096];  
	        int count = -1;  
	        // read returns -1 at end of stream; each chunk writes only count bytes, so a short
	        // final read adds no stale data.
	        while((count = in.read(data,0,4096)) != -1)  
	            outStream.write(data, 0, count);  
	          
	        return new String(outStream.toByteArray(),"utf-8");  
	    }
		/**
		 * 注入交互的js代码
		 */
		final boolean injectBridgeScript() {
			// Stays null if opening or reading the asset throws, which makes the method return
			// false.
			String jsContent = null;
			try {
				jsContent = InputStreamTOString(webView.getContext().getAssets().open("jsapi/wish_js_bridge.js"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (jsContent == null) {
				Log.e("jsbridge", "loadJavaScript fail, jsContent is null");
				return false;
			} else if (webView == null) {
				Log.e("jsbridge", "loadJavaScript, viewWV is null");
				return false;
			} else {
				// The javascript: prefix runs the script inside the page currently loaded; true
				// means only that the script was handed to loadUrl.
				webView.loadUrl("javascript:" + jsContent);
				return true;
			}
	}
}

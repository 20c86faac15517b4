/*
 * Shows a goods item's property page in a WebView with JavaScript enabled. The URL is built from
 * the goodsId argument read in onCreate.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;

public class GoodsPropertyFragment extends Fragment {

	private WebView webView;
	//商品的ID
	private String goodsId="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires an arguments bundle holding goodsId.
		goodsId=getArguments().getString("goodsId");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_good_property, container,
				false);
		webView = (WebView) v.findViewById(R.id.wv_detail_goods_property);
		webView.getSettings().setJavaScriptEnabled(true);
		System.out.println(goodsId);
		
		// An empty id loads nothing. Otherwise the id is appended to the page URL, which is passed
		// through HttpUtil.rewriteUrl before loading.
		if (!goodsId.equals("")) {
			String url = "http://shop.example/app/goods/property.html?id=" + goodsId;
			System.out.println(url);
			webView.loadUrl(HttpUtil.rewriteUrl(url));

		}

		return v;
	}
}

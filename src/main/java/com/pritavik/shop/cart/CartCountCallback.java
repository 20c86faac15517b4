/*
 * Handles the cart-count reply by reading the integer countGoods and showing it as the unread mark
 * on MainActivity's cart tab indicator.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartCountCallback implements ResultCallback{
	final MeFragment fragment;
	
	CartCountCallback(MeFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void handleResult(String callbackStr) {
		// A "doPostError" reply leaves the mark unchanged; a missing or non-integer countGoods
		// throws JSONException, which is caught and printed.
		if(!callbackStr.equals("doPostError")) {
			try {
				JSONObject jsonObject=new JSONObject(callbackStr);
				int count=jsonObject.getInt("countGoods");
				MainActivity.cartIndicator.setTabUnread(count);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}

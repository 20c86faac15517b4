/*
 * Updates MeFragment's pay and receive badges from a JSON reply with counts under "daifu" and
 * "daishou"; each badge shows its count when above zero and is hidden otherwise.
 */
package com.pritavik.shop.cart;

import android.view.View;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCountCallback implements ResultCallback{
	final MeFragment fragment;
	
	OrderCountCallback(MeFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void handleResult(String callbackStr) {
		// Null, empty or "doPostError" replies leave both badges as they were.
		if(callbackStr!=null&&!callbackStr.equals("")&&!callbackStr.equals("doPostError")){
			try {
				JSONObject jsonObject=new JSONObject(callbackStr);
				// optInt gives 0 for a missing or non-numeric key, so {"daifu":2} shows the pay
				// badge with "2" and hides the receive badge.
				int daifuCount=jsonObject.optInt("daifu");
				int daishouCount=jsonObject.optInt("daishou");
				if(daifuCount>0){
					fragment.payBadge.setVisibility(View.VISIBLE);
					fragment.payBadge.setText(String.valueOf(daifuCount));
				}else{
					fragment.payBadge.setVisibility(View.GONE);
				}
				if(daishouCount>0){
					fragment.receiveBadge.setVisibility(View.VISIBLE);
					fragment.receiveBadge.setText(String.valueOf(daishouCount));
				}else{
					fragment.receiveBadge.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
}

/*
 * Stores the goods status code in activity.skuCode when the reply's flag is true. A false flag, a
 * null reply, the error marker or a JSON failure leaves skuCode as it was.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsStatusHandler implements ResultCallback {

	final GoodsActivity activity;

	GoodsStatusHandler(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (result == null || result.equals("doPostError")) {
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			if (json.getBoolean("flag")) {
				String goodsStatus = json.getString("code");
				activity.skuCode = Integer.parseInt(goodsStatus);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

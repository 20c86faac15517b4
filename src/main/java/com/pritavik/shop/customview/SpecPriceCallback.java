/*
 * When the JSON reply to the spec-price request has flag true, writes the returned price, prefixed
 * with ¥, into the popup's price label. The error marker, an empty reply or flag false leave the
 * price unchanged.
 */
package com.pritavik.shop.customview;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class SpecPriceCallback  implements ResultCallback{
	final GoodsAttrPopup popup;
	SpecPriceCallback(GoodsAttrPopup popup){
		this.popup=popup;
	}
	@Override
	public void handleResult(final String result) {
		System.out.println(result);
		if (result.equals("doPostError")) {

		} else {
			if (result.equals("")) {

			} else {
				try {
					JSONObject data = new JSONObject(result);
					boolean flag = data.getBoolean("flag");
					if (flag) {
						String count = data.getString("count");
						String price = data.getString("price");
						popup.goodsPrice.setText("¥" + price);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

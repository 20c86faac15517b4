/*
 * Checks the login state before adding the store to favourites. A "needlogin" status shows the
 * login-timeout message, and any other status calls activity.addStoreFavorite. The error marker, a
 * non-JSON reply or a missing status field leads to nothing beyond printing.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsLoginCheckHandler implements ResultCallback {

	final GoodsActivity activity;

	GoodsLoginCheckHandler(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (!result.equals("doPostError")) {
			try {
				JSONObject json = new JSONObject(result);
				String status = json.getString("status");
				if (status.equals("needlogin")) {
					// 没有登录
					DialogUtil.show(activity, R.string.sku_login_timeout);
				} else {
					activity.addStoreFavorite();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}

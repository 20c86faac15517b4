/*
 * Interprets the reply to a goods collect request. Statuses 0 and 1 both switch bottomIcon to the
 * collected image, copy the status into cartLimit and set isGf; they differ only in the message
 * shown. Any other value is read as JSON, and a "needlogin" status shows the login-timeout
 * message.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsCollectStatusHandler implements ResultCallback {

	final GoodsActivity activity;

	GoodsCollectStatusHandler(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		// A reply that is not a number, such as a JSON body, falls through to the JSON branch.
		int status = ConstantBean.parseInt(result, -1);
		if (status == 0) {
			DialogUtil.show(activity, R.string.sku_collected);
			activity.bottomIcon
					.setBackgroundResource(R.drawable.goods_collceted);
			activity.cartLimit = status;
			activity.isGf = true;
		} else if (status == 1) {
			DialogUtil.show(activity, R.string.sku_unselected);
			activity.bottomIcon.setBackgroundResource(R.drawable.goods_collceted);
			activity.cartLimit = status;
			activity.isGf = true;
		} else {
			// A body that is neither a number nor JSON with a status field only prints a stack
			// trace.
			try {
				JSONObject json = new JSONObject(result);
				String status2 = json.getString("status");
				if (status2.equals("needlogin")) {
					DialogUtil.show(activity, R.string.sku_login_timeout);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

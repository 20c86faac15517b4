/*
 * Reads the order reply: it shows the non-empty msg in a dialog, collects the of_id of each
 * odder_id entry, and passes them comma-joined to the activity's checkout step.
 */
package com.pritavik.shop.activity;

import android.util.Log;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Handle the payment of the results of the request */
	class CouponIdsResultHandler implements ResultCallback {
		final WriteOrderActivity activity;
		CouponIdsResultHandler(WriteOrderActivity activity){
			this.activity = activity;
		}
		@Override
		public void handleResult(String result) {
			Log.d("devtag", "result===="+result);
			// Only the error marker returns early; any other text goes to JSON parsing, and parse
			// failures are only printed.
			if (result.equals("doPostError")) {
				return;
			}
			try {
				StringBuffer od = new StringBuffer();
				JSONObject jsons = new JSONObject(result);
				// getString throws when msg is missing, so such a reply never reaches checkout.
				String msg = jsons.getString("msg");
				if(!msg.equals("")){
					Log.d("devtag", "equals"+msg);
					DialogUtil.show(activity,msg);
				}
				// The cast requires odder_id to be a JSON array.
				JSONArray array = (JSONArray) jsons.get("odder_id");
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					String orderId = object.getString("of_id");
					od.append(orderId + ",");
					Log.d("devtag", "of_id=a===" + orderId);
				}
				// An empty odder_id array leaves no order id, so there is nothing to check out.
				if (od.length() == 0) {
					return;
				}
				// Drops the trailing comma: ids 12 and 15 build "12,15," and pass "12,15".
				String of_ids = od.toString().substring(0,
						od.toString().length() - 1);
				Log.d("devtag", "of_ids=a===" + of_ids);
				activity.goToCheckStand(of_ids,"");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

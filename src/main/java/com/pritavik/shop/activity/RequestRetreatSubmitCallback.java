/*
 * Interprets the server's reply to a return request by comparing its msg text with known messages.
 * Success shows a confirmation and opens WaitRetreatActivity, while an item already being
 * refunded, a missing item and a missing amount each get their own message.
 */
package com.pritavik.shop.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.IntentUtil;

class RequestRetreatSubmitCallback implements ResultCallback {

	private final RequestRetreatExchangeActivity activity;

	RequestRetreatSubmitCallback(RequestRetreatExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(String result) {
		activity.progressDialog.dismiss();
		if (result != null && !result.equals("")
				&& !result.equals("doPostError")) {
			try {
				JSONObject json = new JSONObject(result);
				String message = json.optString("msg");
				// Matching is exact text, so any other msg shows nothing at all.
				if (message.equals("申请成功，等待商户审核")) {
					DialogUtil.show(activity, R.string.request_retreat_success);
					// The request screen is not finished here, so it stays in the back stack
					// behind the waiting screen.
					IntentUtil.startActivity(activity,
							WaitRetreatActivity.class);
				} else if (message.equals("申请失败，该商品正在退款中")) {
					DialogUtil
							.show(activity, R.string.request_retreat_failed_1);
				} else if (message.equals("该商品不存在")) {
					DialogUtil
							.show(activity, R.string.request_retreat_failed_2);
				} else if (message.equals("请输入金额")) {
					DialogUtil
							.show(activity, R.string.please_input_money_amount);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

/*
 * Shows the user's available balance with a currency sign, and the gold amount, taken from the
 * reply's availableBalance and gold fields. It also keeps both raw strings in predepositValue and
 * goldValue. A null, empty or error reply shows a network dialog, and invalid JSON or a missing
 * field shows a parse-error dialog.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONObject;

class FinanceCenterLoadHandler implements ResultCallback {

	final FinanceCenterActivity activity;

	FinanceCenterLoadHandler(FinanceCenterActivity financeCenterActivity) {
		activity = financeCenterActivity;
	}

	@Override
	public void handleResult(String result) {
		if (result == null || result.equals("") || result == "doPostError") {
			DialogUtil.show(activity, "请求出错,可能是网络的原因");
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			activity.predepositText.setText("￥ "
					+ json.getString("availableBalance"));
			activity.goldText.setText(json.getString("gold"));
			activity.predepositValue = json.getString("availableBalance");
			activity.goldValue = json.getString("gold");
		} catch (Exception e) {
			DialogUtil.show(activity, "解析错误");
		}
	}
}

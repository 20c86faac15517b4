/*
 * Reports the result of a password change on SettingPwdActivity by reading the integer msg code
 * from the server reply.
 */
package com.pritavik.shop.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.IntentUtil;

class SettingPwdResultCallback implements ResultCallback {

	private final SettingPwdActivity activity;

	SettingPwdResultCallback(SettingPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(String result) {
		if (result != null) {
			// Stays 0 when the reply fails to parse; 0 matches no branch, so nothing is shown.
			int message = 0;
			try {
				JSONObject json = new JSONObject(result);
				message = json.getInt("msg");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Code 6 opens LoginActivity and shows the success message, while 4 and 5 show the
			// failure and mismatch messages.
			if (message == 6) {
				IntentUtil.startActivity(activity, LoginActivity.class);
				DialogUtil.show(activity, R.string.modify_pay_pwd_success);
			} else if (message == 4) {
				DialogUtil.show(activity, R.string.modify_pay_pwd_fail);
			} else if (message == 5) {
				DialogUtil.show(activity, R.string.input_pwd_no_equal);
			}
		} else {
			// Only a null reply counts as a server error.
			DialogUtil.show(activity, R.string.server_error);
		}
	}
}

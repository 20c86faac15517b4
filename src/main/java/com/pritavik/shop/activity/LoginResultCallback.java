/*
 * Handles the reply to the manual login post; LoginActivity builds it with the typed name and
 * password. A null, empty or doPostError reply shows a network error. Unparseable JSON shows the
 * login-failed message. A code-0 reply saves the login and closes the screen.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code 0 means logged in: the reply carries the user. Any other code shows the server's msg.
 */
class LoginResultCallback implements ResultCallback {
	private final LoginActivity activity;
	private final String userName;
	private final String password;

	LoginResultCallback(LoginActivity activity, String userName, String password) {
		this.activity = activity;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public void handleResult(String result) {
		if (result == null || result.equals("") || result.equals("doPostError")) {
			DialogUtil.show(activity, R.string.network_exception);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			// A missing code reads as -1, so the reply is treated as a failure.
			if (json.optInt("code", -1) == 0) {
				LoginActivity.saveLogin(activity, JSON.parseObject(result, User.class), userName, password);
				DialogUtil.show(activity, json.optString("msg"));
				// The opener's tab is shown by MainActivity on its next resume.
				if (activity.index >= 0 && activity.index <= 3) {
					BaseApplication.setType(1);
					BaseApplication.setTag(activity.index);
				}
				activity.finish();
			} else {
				DialogUtil.show(activity, json.optString("msg"));
			}
		} catch (JSONException e) {
			DialogUtil.show(activity, R.string.toast_login_fail);
		}
	}
}

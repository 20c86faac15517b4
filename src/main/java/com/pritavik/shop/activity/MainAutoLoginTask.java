/*
 * Logs in again at start for a MainActivity. run reads the saved name and password and, unless
 * either is empty or a user is already logged in, posts them to the login URL with this object as
 * the callback. handleResult saves the login only for a code-0 reply. Every other reply, network
 * error or parse failure is ignored, apart from printing the stack trace.
 */
package com.pritavik.shop.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.User;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in at start with the name and password saved by the last login; a failed login stays
 * silent and leaves the user logged out.
 */
final class MainAutoLoginTask implements Runnable, ResultCallback {
	final MainActivity activity;
	/**
	 * Set in run and read in handleResult, so the credentials re-saved are the ones just sent; a
	 * second run before the reply would overwrite them.
	 */
	private String userName;
	private String password;

	MainAutoLoginTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SharedPreferences sp = activity.getSharedPreferences(LoginActivity.LOGIN_PREFS, Context.MODE_PRIVATE);
		userName = sp.getString("userName", "");
		password = sp.getString("passWord", "");
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)
				|| BaseApplication.getApplication().isLogin()) {
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("userName", userName);
		params.put("password", password);
		HttpUtil.sendHttp_post(activity, LoginActivity.LOGIN_URL, params, "post", false, "", this);
	}

	@Override
	public void handleResult(String result) {
		if (result == null || result.equals("") || result.equals("doPostError")) {
			return;
		}
		try {
			if (new JSONObject(result).optInt("code", -1) == 0) {
				LoginActivity.saveLogin(activity, JSON.parseObject(result, User.class), userName, password);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.pritavik.shop.account;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.User;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;

/** Small steps the account tests share. */
final class Screens {
	/** Logs in as the login screen does (the session cookie goes to HttpUtil), without the screen. */
	static void logIn(String name, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userName", name);
		params.put("password", password);
		String reply = HttpUtil.request("http://www.shop.example/mobile/iphone_login.htm", params, null, "post");
		BaseApplication.getApplication().setLoginUser(JSON.parseObject(reply, User.class));
	}

	/** The reply to a call with the app's session, or null when the server refuses it. */
	static String get(String path) {
		return HttpUtil.request("http://www.shop.example" + path, null, null, "post");
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** The last sms code the server sent. */
	static String lastCode(ShopServer server) {
		JSONArray codes = server.table("sms_codes");
		return codes.getJSONObject(codes.size() - 1).getString("code");
	}
}

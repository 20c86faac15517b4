package com.pritavik.shop.account;

import com.alibaba.fastjson.JSONArray;
import com.pritavik.shop.http.HttpUtil;

import shopserver.ShopServer;

/** Small steps the account tests share. */
final class Screens {
	/** The reply to a call with the app's session, or null when the server refuses it. */
	static String get(String path) {
		// Sent as a post with null for both other arguments.
		return HttpUtil.request("http://www.shop.example" + path, null, null, "post");
	}

	/** The last sms code the server sent. */
	static String lastCode(ShopServer server) {
		JSONArray codes = server.table("sms_codes");
		// Throws when no code has been sent, since size() - 1 is then -1. Callers wait for the
		// table to be non-empty first.
		return codes.getJSONObject(codes.size() - 1).getString("code");
	}
}

/*
 * Handles the reply to the pay password post. An empty or doPostError reply shows a load-failure
 * message, and a parse error is only printed.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONObject;

/**
 * Shows the server's op_title for the pay password save; code 0 closes the screen.
 */
class BindPayPwdCallback implements ResultCallback {
	private final BindMobileFragment fragment;

	BindPayPwdCallback(BindMobileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(String result) {
		if (result.equals("") || result.equals("doPostError")) {
			DialogUtil.show(fragment.getActivity(), "获取数据失败");
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			DialogUtil.show(fragment.getActivity(), json.optString("op_title"));
			// A missing code defaults to 0, so a reply without one also closes the screen.
			if (json.optInt("code", 0) == 0) {
				fragment.getActivity().finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.pritavik.shop.cart;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code 0 means registered: the screen closes so the new account can log in. Otherwise the
 * server's msg is shown (e.g. the name is taken, a wrong code).
 */
class RegisterResultCallback implements ResultCallback {
	private final ModeFragment fragment;

	RegisterResultCallback(ModeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(String result) {
		// An empty reply or "doPostError" means the request never got an answer.
		if (result.equals("") || result.equals("doPostError")) {
			DialogUtil.show(fragment.getActivity(), R.string.toast_regist_fail);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			// The server's msg is shown in every case, and a reply without a code counts as -1,
			// not success.
			DialogUtil.show(fragment.getActivity(), json.optString("msg"));
			if (json.optInt("code", -1) == 0) {
				fragment.getActivity().finish();
			}
		} catch (JSONException e) {
			// The reply was not JSON.
			DialogUtil.show(fragment.getActivity(), R.string.toast_regist_fail);
		}
	}
}

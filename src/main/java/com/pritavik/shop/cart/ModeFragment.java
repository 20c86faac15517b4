/*
 * Second step of registration: reads a password, its repeat and an optional referrer, then posts
 * them with the mobile number and SMS code from the fragment's arguments. The mobile number is
 * sent as both userName and mobile, and RegisterResultCallback handles the server's reply.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.RegistActivity;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册第二步: 设置密码 (手机号即用户名), 可填推荐人手机号, 然后提交注册.
 */
public class ModeFragment extends FormController {
	/**
	 * Resuming this step sets this flag and clears RegisterFragment.selected, and RegisterFragment
	 * does the reverse, so the flags mark which step resumed last when textColorChange is called.
	 */
	public static boolean selected = false;
	private EditText referrerEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mode, container, false);
		referrerEdit = (EditText) view.findViewById(R.id.regist_referrer);
		// onClick reads the password from firstField and the repeat from secondField.
		bindForm((EditText) view.findViewById(R.id.regist_pwd),
				(EditText) view.findViewById(R.id.regist_pwd_again),
				(Button) view.findViewById(R.id.regist_finish));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		selected = true;
		RegisterFragment.selected = false;
		if (getActivity() instanceof RegistActivity) {
			((RegistActivity) getActivity()).textColorChange();
		}
	}

	@Override
	public void onClick(View v) {
		String password = firstField.getText().toString().trim();
		String passwordAgain = secondField.getText().toString().trim();
		// Nothing is sent unless passwordOk accepts the pair; "mobile" and "code" are the keys
		// RegisterFragment.next puts in the bundle.
		if (passwordOk(password, passwordAgain)) {
			String mobile = getArguments().getString("mobile");
			Map<String, String> params = new HashMap<String, String>();
			params.put("userName", mobile);
			params.put("mobile", mobile);
			params.put("mobileVerifyCode", getArguments().getString("code"));
			params.put("password", password);
			// An empty referrer is sent as an empty string, not left out.
			params.put("referrer", referrerEdit.getText().toString().trim());
			HttpUtil.sendHttp_post(getActivity(), "http://www.mall.example/mobile/iphone_register.htm", params, "post", true,
					getResources().getString(R.string.regist_loading), new RegisterResultCallback(this));
		}
	}
}

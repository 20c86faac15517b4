/*
 * Binds a phone number and sets the pay password. The phone comes from the mobile argument and
 * stays editable, and the code button sends an SMS of type 3 through sendCode. bindForm makes the
 * code field and the first password field the two watched inputs of the submit button. Submit
 * checks the passwords, then posts mobile, code and password, and BindPayPwdCallback shows the
 * result.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机并设置支付密码: 手机号(参数 "mobile"), 短信验证码, 支付密码两次.
 */
public class BindMobileFragment extends FormController {
	private EditText mobileEdit;
	private EditText confirmEdit;
	private Button getCodeButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bind_mobile, container, false);
		mobileEdit = (EditText) view.findViewById(R.id.bind_mobile);
		// getArguments must not be null, so the opener has to pass a Bundle; a missing mobile key
		// only leaves the field empty.
		mobileEdit.setText(getArguments().getString("mobile"));
		confirmEdit = (EditText) view.findViewById(R.id.bind_pay_pwd_again);
		getCodeButton = (Button) view.findViewById(R.id.bind_getcode);
		getCodeButton.setOnClickListener(this);
		bindForm((EditText) view.findViewById(R.id.bind_code),
				(EditText) view.findViewById(R.id.bind_pay_pwd),
				(Button) view.findViewById(R.id.bind_submit));
		return view;
	}

	private void submit() {
		String code = firstField.getText().toString().trim();
		String pwd = secondField.getText().toString().trim();
		// The code is not checked here; only the password goes through the length and match
		// checks, with the confirm field read directly.
		if (passwordOk(pwd, confirmEdit.getText().toString().trim())) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("mobile", mobileEdit.getText().toString().trim());
			params.put("mobileCode", code);
			params.put("payment_password", pwd);
			HttpUtil.sendHttp_post(getActivity(), "http://shop.example/user/savepaymentpassword.htm", params, "post", true, "正在载入...", new BindPayPwdCallback(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bind_getcode:
			sendCode(mobileEdit.getText().toString().trim(), getCodeButton, 3);
			break;
		case R.id.bind_submit:
			submit();
			break;
		}
	}
}

/*
 * Shared first step of registration and password recovery: it takes a mobile number and an SMS
 * code and lets the user request the code. It moves on only once AppUtil.isMobile accepts the
 * number. In recovery the agreement link is hidden. The code itself is not verified here; it is
 * carried forward to the next step.
 */
package com.pritavik.shop.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.RegistActivity;
import com.pritavik.shop.activity.RegistAgreementActivity;
import com.pritavik.shop.activity.SettingPwdActivity;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.AppUtil;


/**
 * 验证手机: 手机号和短信验证码. 参数 "nextstep" 为 true 时 (注册) 下一步是设置密码 (ModeFragment);
 * 为 false 时 (找回密码) 下一步是 SettingPwdActivity.
 */
public class RegisterFragment extends FormController {
	/**
	 * Resuming this step sets this flag and clears ModeFragment.selected before textColorChange is
	 * called; ModeFragment does the reverse.
	 */
	public static boolean selected = false;
	private Button getCodeButton;
	private boolean nextStep;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_register, container, false);
		// A missing flag defaults to the registration flow. Arguments must be set before the view
		// is made, because getArguments() is used directly.
		nextStep = getArguments().getBoolean("nextstep", true);
		getCodeButton = (Button) view.findViewById(R.id.regist_getcode);
		getCodeButton.setOnClickListener(this);
		View agreement = view.findViewById(R.id.regist_agreement);
		agreement.setOnClickListener(this);
		agreement.setVisibility(nextStep ? View.VISIBLE : View.GONE);
		bindForm((EditText) view.findViewById(R.id.regist_phone),
				(EditText) view.findViewById(R.id.regist_code),
				(Button) view.findViewById(R.id.regist_next));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		selected = true;
		ModeFragment.selected = false;
		if (getActivity() instanceof RegistActivity) {
			((RegistActivity) getActivity()).textColorChange();
		}
	}

	private void next() {
		String mobile = firstField.getText().toString().trim();
		String code = secondField.getText().toString().trim();
		// Only the number's format is checked; the code is passed on exactly as typed.
		if (!AppUtil.isMobile(mobile)) {
			DialogUtil.show(getActivity(), "手机号格式错误");
		} else if (nextStep) {
			ModeFragment modeFragment = new ModeFragment();
			Bundle bundle = new Bundle();
			bundle.putString("mobile", mobile);
			bundle.putString("code", code);
			modeFragment.setArguments(bundle);
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			// ModeFragment takes this fragment's place in the tab content frame, and the back
			// stack entry lets Back return to this step.
			transaction.replace(android.R.id.tabcontent, modeFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		} else {
			Intent intent = new Intent(getActivity(), SettingPwdActivity.class);
			intent.putExtra("phone", mobile);
			intent.putExtra("code", code);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regist_getcode:
			// The phone field is sent unchecked; the type is 1 for registration and 2 for
			// recovery.
			sendCode(firstField.getText().toString().trim(), getCodeButton, nextStep ? 1 : 2);
			break;
		case R.id.regist_agreement:
			startActivity(new Intent(getActivity(), RegistAgreementActivity.class));
			break;
		case R.id.regist_next:
			next();
			break;
		}
	}
}

/*
 * Hosts the password recovery screen. It shows a back-enabled title and puts a RegisterFragment in
 * login_forget_content. The only difference from registration visible here is the nextstep
 * argument set to false, which the fragment reads. Umeng receives pause and resume.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.cart.RegisterFragment;
import com.pritavik.shop.customview.LeftButtonClickListener;
import com.pritavik.shop.customview.TopTitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 找回密码第一步: 手机号和验证码 (RegisterFragment, 不进入注册下一步); 第二步 SettingPwdActivity 设置新密码.
 */
public class LoginForgetActivity extends FragmentActivity implements LeftButtonClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_forget);
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle(R.string.regist_find_pws);
		titleView.setLeftButton("", R.drawable.ic_back, this, null);

		RegisterFragment fragment = new RegisterFragment();
		Bundle bundle = new Bundle();
		// The fragment reads this flag from its arguments, so it must be set before setArguments
		// and the commit.
		bundle.putBoolean("nextstep", false);
		fragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.login_forget_content, fragment);
		// This runs on every onCreate, so replace swaps in a fresh fragment each time the activity
		// is recreated.
		transaction.commit();
	}

	@Override
	public void onLeftBtnClick(View v) {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

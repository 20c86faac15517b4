/*
 * Hosts BindMobileFragment in the bind_content container and passes the logged-in user's mobile
 * number as the "mobile" argument. onCreate must set the content view and read the user before
 * setupFragment runs. The title's back button goes to a listener that receives this activity;
 * onClick does nothing.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.cart.BindMobileFragment;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.model.User;
import com.umeng.analytics.MobclickAgent;

public class SettingPayPwdActivity extends FragmentActivity implements
		OnClickListener {
	BindMobileFragment bindMobileFragment;
	/**
	 * Begun when the field is initialised, before onCreate, and committed in setupFragment. A
	 * FragmentTransaction can be committed only once, so setupFragment must not run twice on one
	 * instance.
	 */
	FragmentTransaction transaction = this.getSupportFragmentManager()
			.beginTransaction();
	private User user = null;

	private void setupFragment() {
		initTitle();
		if (bindMobileFragment == null) {
			// A null mobile number becomes "", so the fragment's argument is never null.
			String mobile = user.getMobile() != null ? user.getMobile() : "";
			bindMobileFragment = new BindMobileFragment();
			Bundle b = new Bundle();
			b.putString("mobile", mobile);
			bindMobileFragment.setArguments(b);
			transaction.replace(R.id.bind_content, bindMobileFragment);
		} else {

			// Reached only when bindMobileFragment is already set; on the single call from
			// onCreate it is still null, so the replace branch runs.
			transaction.attach(bindMobileFragment);
		}
		transaction.commit();
	}

	private void initTitle() {
		TopTitleView title = (TopTitleView) findViewById(R.id.head_layout);
		title.setTitle(R.string.bind_mobile);
		title.setLeftButton("", R.drawable.ic_back, new SettingPayPwdLeftClickListener(this),
				null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_bind);
		user = BaseApplication.getApplication().getLoginUser();
		setupFragment();
	}

	@Override
	public void onClick(View v) {
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

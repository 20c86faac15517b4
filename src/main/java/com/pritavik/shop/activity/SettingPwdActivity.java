/*
 * Sets a new password for an account: the screen reads a new password and its confirmation, checks
 * both, and posts the new password with the phone and code taken from the launching intent.
 * onCreate inflates the layout and calls initViews, so the fields onClick reads are set before it
 * runs. The server reply goes to SettingPwdResultCallback, and onResume and onPause report the
 * screen to the analytics library.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SettingPwdActivity extends Activity implements OnClickListener {
	EditText newPwdEdit;
	EditText confirmPwdEdit;
	Button submitButton;
	TextView errorText;

	private void initViews() {
		initTitle();
		newPwdEdit = (EditText) findViewById(R.id.s_pwd_new);
		confirmPwdEdit = (EditText) findViewById(R.id.s_pwd_confirm);
		submitButton = (Button) findViewById(R.id.s_pwd_submit);
		// Both fields get their own SettingPwdTextWatcher, each holding this activity.
		newPwdEdit.addTextChangedListener(new SettingPwdTextWatcher(this));
		confirmPwdEdit.addTextChangedListener(new SettingPwdTextWatcher(this));
		errorText = (TextView) findViewById(R.id.s_comfirm_pwd_error);
	}

	private void initTitle() {
		TopTitleView title = (TopTitleView) findViewById(R.id.head_layout);
		title.setTitle(R.string.reset_pwd);
		title.setLeftButton("", R.drawable.ic_back, new SettingPwdLeftClickListener(this), null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_pwd);
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.s_pwd_submit:
			// Input is trimmed, so surrounding spaces do not count toward the length limits.
			String newPwd = newPwdEdit.getText().toString().trim();
			String confirmPwd = confirmPwdEdit.getText().toString().trim();
			// The checks run in order (empty, under 6, over 20, mismatch) and only the first
			// failure is shown; for example, "abc" gets the too-short dialog even if the
			// confirmation differs.
			if (TextUtils.isEmpty(newPwd)) {
				DialogUtil.show(this, R.string.error_pwd_not_null);
			} else if (newPwd.length() < 6) {
				DialogUtil.show(this, R.string.error_pwd_to_shor);
			} else if (newPwd.length() > 20) {
				DialogUtil.show(this, R.string.error_pwd_to_long);
			} else if (!newPwd.equals(confirmPwd)) {
				// A mismatch only shows the inline error text, and nothing in this method hides it
				// again.
				errorText.setVisibility(View.VISIBLE);
			} else {
				Intent intent = getIntent();
				// getStringExtra returns null when the extra is absent.
				String phone = intent.getStringExtra("phone");
				String code = intent.getStringExtra("code");
				Map<String, String> params = new HashMap<String, String>();
				params.put("password", newPwd);
				params.put("mobile", phone);
				params.put("mobileValidateCode", code);
				HttpUtil.sendHttp_post(this,
						"https://www.mall.example/find_pws.htm", params, "post",
						true, getResources().getString(R.string.updating),
						new SettingPwdResultCallback(this));
			}
			break;
		}
	}

	public void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume below so each visit is counted as a session.
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

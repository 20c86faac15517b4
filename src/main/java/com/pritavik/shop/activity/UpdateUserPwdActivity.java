/*
 * Lets the user change their password by entering the old one and the new one twice. initViews
 * binds the three inputs, each with its own UpdateUserPwdTextWatcher. onClick routes the forget
 * link to LoginForgetActivity and the submit button to submit. submit checks the inputs and posts
 * the old and new password only when every check passes; the reply is handled by
 * UpdateUserPwdResultHandler.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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

/**
 * 修改密码
 */
public class UpdateUserPwdActivity extends FragmentActivity implements
		View.OnClickListener {
	private TopTitleView titleView;
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	Button submitButton;
	private TextView forgetView;

	private void initViews() {
		this.titleView = ((TopTitleView) findViewById(R.id.top_title));
		this.forgetView = ((TextView) findViewById(R.id.forget));
		this.forgetView.setOnClickListener(this);
		this.oldPasswordInput = ((EditText) findViewById(R.id.old_password));
		this.newPasswordInput = ((EditText) findViewById(R.id.new_password));
		this.confirmPasswordInput = ((EditText) findViewById(R.id.confirm_password));
		this.oldPasswordInput
				.addTextChangedListener(new UpdateUserPwdTextWatcher(this));
		this.newPasswordInput
				.addTextChangedListener(new UpdateUserPwdTextWatcher(this));
		this.confirmPasswordInput
				.addTextChangedListener(new UpdateUserPwdTextWatcher(this));
		this.submitButton = ((Button) findViewById(R.id.btn_submit));
		this.titleView.setTitle(R.string.update_userpwd_page_title);
		this.titleView.setLeftButtonImage(R.drawable.back_icon,
				new UpdateUserPwdBackListener(this), null);
	}

	// 提交
	private void submit() {
		// All three values are trimmed, so leading or trailing spaces are neither checked nor
		// sent.
		String oldPassword = oldPasswordInput.getText().toString().trim();
		String newPassword = newPasswordInput.getText().toString().trim();
		String confirmPassword = confirmPasswordInput.getText().toString()
				.trim();
		// Checks run in this order and only the first failure is shown: empty old password, empty
		// new password, then a mismatch. An empty confirmation with a filled new password gets the
		// mismatch message. "abc" with "abc " passes because both trim to "abc".
		if (oldPassword.equals("")) {
			DialogUtil.show(UpdateUserPwdActivity.this,
					R.string.update_userpwd_oldpwd_is_empty);
		} else if (newPassword.equals("")) {
			DialogUtil.show(UpdateUserPwdActivity.this,
					R.string.update_userpwd_newpwd_is_empty);
		} else if (!newPassword.equals(confirmPassword)) {
			DialogUtil.show(UpdateUserPwdActivity.this,
					R.string.update_userpwd_two_password);
		} else {
			// Only the old and new password are sent; the confirmation is checked here and then
			// dropped.
			String url = "https://www.shop.example/user/account_password_save.htm";
			Map<String, String> params = new HashMap<String, String>();
			params.put("old_password", oldPassword);
			params.put("new_password", newPassword);
			HttpUtil.sendHttp_post(this, url, params, "post", true, "正在载入...",
					new UpdateUserPwdResultHandler(this));
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// The forget screen opens on top of this one without finishing it, so going back returns
		// here.
		case R.id.forget:// 忘记密码
			Intent intent = new Intent(UpdateUserPwdActivity.this,
					LoginForgetActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_submit:// 提交
			submit();
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_userinfo_pwd);
		initViews();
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

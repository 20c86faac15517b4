/*
 * Logs the user in. It reads the account and password, checks that both are non-blank, and posts
 * them to the login URL. LoginResultCallback receives the reply and, on success, calls saveLogin,
 * which keeps the user in the application and writes the credentials to the login preferences. The
 * same preference file prefills the last account name on the next open, and MainAutoLoginTask
 * reads it at start. The index extra is read once in onCreate and kept for the callback.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.LeftButtonClickListener;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: 用户名(或手机号)和密码; 成功后保存登录信息, 供启动时自动登录.
 * 打开者可传 "index": 登录后主页要显示的标签 (0 首页, 2 购物车, 3 我的).
 */
public class LoginActivity extends Activity implements View.OnClickListener, LeftButtonClickListener {
	/**
	 * Shared with MainAutoLoginTask, so manual and automatic logins post to the same endpoint.
	 */
	static final String LOGIN_URL = "http://www.shop.example/mobile/iphone_login.htm";
	/**
	 * Preference file holding the keys userName and passWord; every reader must use the same key
	 * spelling.
	 */
	static final String LOGIN_PREFS = "login_pref";

	private EditText accountEdit;
	private EditText passwordEdit;
	/**
	 * Tab for MainActivity after login. It is -1 when the opener passed none, which falls outside
	 * the 0 to 3 range the callback accepts.
	 */
	int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		index = getIntent().getIntExtra("index", -1);
		initViews();
	}

	private void initViews() {
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle(R.string.login_btn);
		titleView.setLeftButton("", R.drawable.ic_back, (LeftButtonClickListener) this, null);
		accountEdit = (EditText) findViewById(R.id.login_account);
		// Prefills the last saved account; the field is empty before the first successful login.
		accountEdit.setText(getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE).getString("userName", ""));
		passwordEdit = (EditText) findViewById(R.id.login_password);
		Button loginButton = (Button) findViewById(R.id.login_submit);
		loginButton.setOnClickListener(this);
		TextView forgetText = (TextView) findViewById(R.id.login_forget);
		forgetText.setOnClickListener(this);
		TextView registText = (TextView) findViewById(R.id.login_regist);
		registText.setOnClickListener(this);
	}

	private void login() {
		String userName = accountEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		// The checks run in order, so an empty account is reported before an empty password.
		if (TextUtils.isEmpty(userName)) {
			DialogUtil.show(this, R.string.toast_login_account_isempty);
		} else if (TextUtils.isEmpty(password)) {
			DialogUtil.show(this, R.string.toast_login_psw_isempty);
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("userName", userName);
			params.put("password", password);
			// The callback keeps the typed name and password so they are saved only after the
			// server accepts them.
			HttpUtil.sendHttp_post(this, LOGIN_URL, params, "post", true,
					getResources().getString(R.string.regist_login_loading),
					new LoginResultCallback(this, userName, password));
		}
	}

	/**
	 * Keeps the logged-in user in the application and saves the name and password for the
	 * auto-login at start.
	 */
	static void saveLogin(Context context, User user, String userName, String password) {
		BaseApplication.getApplication().setLoginUser(user);
		SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE).edit();
		editor.putString("userName", userName);
		editor.putString("passWord", password);
		// commit returns only after the write, so a restart right after login still finds both
		// values.
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_submit:
			login();
			break;
		case R.id.login_forget:
			startActivity(new Intent(this, LoginForgetActivity.class));
			break;
		case R.id.login_regist:
			startActivity(new Intent(this, RegistActivity.class));
			break;
		}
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

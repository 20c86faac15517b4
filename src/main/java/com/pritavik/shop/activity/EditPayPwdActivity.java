/*
 * Changes the payment password after SMS verification. The logged-in user's mobile number is read
 * at setup and is both shown in a greeting and used as the target of sendCode. sendCode starts a
 * 60-second countdown on the code button and requests a code. submit checks the new password's
 * length and confirmation and then posts it with the entered code. A link opens
 * SettingPayPwdActivity for the other password flow.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.CountDownButton;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EditPayPwdActivity extends Activity implements OnClickListener {
	private TextView mobileHint;
	private TextView changePwdLink;
	/**
	 * Package-private, like the other inputs and the submit button, so EditPayPwdTextWatcher and
	 * the handlers given this activity can reach them.
	 */
	EditText mobileCodeEdit;
	private Button getCodeButton;
	EditText newPwdEdit;
	EditText confirmPwdEdit;
	Button submitButton;
	
	/**
	 * Stays null when no user is logged in, and sendCode then posts a null mobile.
	 */
	private String mobile;
	
	private void initViews(){
		initTitle();
		
		mobileHint = (TextView) findViewById(R.id.text_mobile_hint);
		changePwdLink = (TextView) findViewById(R.id.text_reset_pwd);
		mobileCodeEdit = (EditText) findViewById(R.id.edit_mobile_code);
		getCodeButton = (Button) findViewById(R.id.btn_get_mobile_code);
		newPwdEdit = (EditText) findViewById(R.id.edit_new_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.edit_confirm_pwd);
		submitButton = (Button) findViewById(R.id.btn_save_pay_pwd);
		
		// Only the code button and the reset link register this activity as click listener here.
		getCodeButton.setOnClickListener(this);
		changePwdLink.setOnClickListener(this);
		mobileCodeEdit.addTextChangedListener(new EditPayPwdTextWatcher(this));
		newPwdEdit.addTextChangedListener(new EditPayPwdTextWatcher(this));
		confirmPwdEdit.addTextChangedListener(new EditPayPwdTextWatcher(this));
		
		// The greeting is set only for a logged-in user, so otherwise the hint keeps its layout
		// text.
		if(BaseApplication.getApplication().isLogin()){
			mobile = BaseApplication.getApplication().getLoginUser().getMobile();
			mobileHint.setText(mobile + ",您好");
		}
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle(R.string.edit_pay_pwd);
		topTitleView.setLeftButtonImage(R.drawable.back, new EditPayPwdTitleListener(this), null);
	}
	
	/**
	 * Lengths are measured after trimming: "  abc123  " counts as 6 characters and passes. The
	 * accepted range is 6 to 20 inclusive. The entered code itself is not checked before posting.
	 */
	private void submit(){
		String pwd = newPwdEdit.getText().toString().trim();
		String pwdAgain = confirmPwdEdit.getText().toString().trim();
		String code = mobileCodeEdit.getText().toString().trim();
		if(pwd.length() < 6){
			DialogUtil.show(EditPayPwdActivity.this, "密码不能少于6个字符");
		}
		else if(pwd.length() > 20){
			DialogUtil.show(EditPayPwdActivity.this, "密码不能多于20个字符");
		}
		else if(!pwd.equals(pwdAgain)){
			DialogUtil.show(EditPayPwdActivity.this, "两次输入密码不一致");
		}
		else{
			String url = "http://shop.example/user/savepaymentpassword.htm";
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("mobileCode", code);
			params.put("payment_password", pwd);
			
			HttpUtil.sendHttp_post(EditPayPwdActivity.this, url, params, "post", true, "正在载入...", new EditPayPwdResultHandler(this));
		}
	}
	
	private void sendCode(){
		// 60 000 ms total with 1 000 ms ticks gives a 60-step countdown on getCodeButton; it
		// starts before the request, so the button counts down even if sending fails.
		CountDownButton countButton = new CountDownButton(60*1000L, 1000L, getCodeButton, "重新获取验证码");
		countButton.start();
		
		String url = "http://shop.example/verify_send_msg.htm";
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		// The type is sent as the string "3".
		params.put("type", String.valueOf(3));
		
		HttpUtil.sendHttp_post(EditPayPwdActivity.this, url, params, "post", false, "", new EditPayPwdCheckHandler(this));
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_save_pay_pwd: submit();  break;
		case R.id.btn_get_mobile_code: sendCode();  break;
		case R.id.text_reset_pwd: startActivity(new Intent(this, SettingPayPwdActivity.class));  break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_pay_pwd);
		
		initViews();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
}

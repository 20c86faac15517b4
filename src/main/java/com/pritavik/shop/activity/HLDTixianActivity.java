/*
 * Withdraws gold balance: the balance arrives as the "h" extra and is shown. A server request
 * through HLDTixianGoldCallback also starts at creation. validate reads every input field and sets
 * valid, showing the first error in an inline panel and focusing the amount field. submit posts
 * the stored field values only when valid is true, with HLDTixianDismissCallback receiving the
 * result. cashPayment starts as "bankCard" and is package-private, so the type-select listener
 * given this activity can reach it.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class HLDTixianActivity extends Activity{
	TextView balanceText;
	private Spinner accountTypeSpinner;
	private EditText amountEdit;
	private EditText userNameEdit;
	private EditText accountEdit;
	private EditText payPwdEdit;
	private EditText infoEdit;
	private Button submitButton;
	private LinearLayout errorPanel;
	private TextView errorText;
	
	/**
	 * Package-private, like balanceText, so the callbacks given this activity can reach them; it
	 * must parse as a number once validate compares an amount against it.
	 */
	String goldBalance;
	private String amount;
	private String userName;
	private String account;
	private String payPassword;
	private String info;
	String cashPayment = "bankCard";
	/**
	 * Starts true, so the flag alone does not block a submit that runs before any validate.
	 */
	private boolean valid = true;
	
	private void initViews(){
		initTitle();
		
		balanceText = (TextView) findViewById(R.id.text_blance);
		balanceText.setText(goldBalance);
		accountTypeSpinner = (Spinner) findViewById(R.id.spinner_account_type);
		amountEdit = (EditText) findViewById(R.id.edit_amount);
		userNameEdit = (EditText) findViewById(R.id.edit_username);
		accountEdit = (EditText) findViewById(R.id.edit_account);
		payPwdEdit = (EditText) findViewById(R.id.edit_pay_pwd);
		infoEdit = (EditText) findViewById(R.id.edit_info);
		submitButton = (Button) findViewById(R.id.btn_submit_tixian);
		errorPanel = (LinearLayout) findViewById(R.id.layout_error);
		errorText = (TextView) findViewById(R.id.text_error);
	}
	
	/**
	 * Turns on focusability in both normal and touch mode first, so focus requests succeed even on
	 * views that were not focusable.
	 */
	private void focusView(View v){
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus(); //请求焦点
		v.requestFocusFromTouch();
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle("货郎豆提现");
		topTitleView.setLeftButton("", R.drawable.back, new HLDTixianBackListener(this), null);
	}
	
	private void bindListeners(){
		submitButton.setOnClickListener(new HLDTixianClickListener(this));
		accountTypeSpinner.setOnItemSelectedListener(new HLDTixianTypeSelectListener(this));
	}
	
	final void loadData(){
		String url = "http://shop.example/user/iphome_index.htm";
		
		HttpUtil.sendHttp_post(HLDTixianActivity.this, url, null, "post", true, "", new HLDTixianGoldCallback(this));
	}
	
	/**
	 * Must run before submit, because submit sends the amount, name, account, password and info
	 * strings stored here. Only the amount is checked: empty, or larger than the balance. For
	 * example, amount "120" with balance "100" shows the shortage message and sets valid to false.
	 */
	final void validate(){
		amount = amountEdit.getText().toString();
		userName = userNameEdit.getText().toString();
		account = accountEdit.getText().toString();
		payPassword = payPwdEdit.getText().toString();
		info = infoEdit.getText().toString();
		
		if(TextUtils.isEmpty(amount)){
			errorPanel.setVisibility(View.VISIBLE);
			errorText.setText("个数不能为空");
			focusView(amountEdit);
			valid = false;
		}
		else if(Double.parseDouble(amount) > Double.parseDouble(goldBalance)){
			errorPanel.setVisibility(View.VISIBLE);
			errorText.setText("货郎豆不足，请重新输入");
			focusView(amountEdit);
			valid = false;
		}
		else{
			valid = true;
		}
	}
	
	final void submit(){
		String url = "http://shop.example/user/buyer_gold_save.htm";
		
		// The map is built before the validity check, so nothing is sent when valid is false.
		Map<String, String> params = new HashMap<String, String>();
		params.put("cash_payment", cashPayment);
		params.put("gold_amount", amount);
		params.put("cash_userName", userName);
		params.put("cash_account", account);
		params.put("payment_password", payPassword);
		params.put("cash_info", info);
		
		if(valid){
			// The error panel is hidden only when a request goes out; after a failed check it
			// stays visible with the message from validate.
			errorPanel.setVisibility(View.GONE);
			// Progress comes from DialogUtil here, while the request's own flag is false.
			DialogUtil.showDialog(HLDTixianActivity.this, "提现中...");
			HttpUtil.sendHttp_post(HLDTixianActivity.this, url, params, "post", false, "", new HLDTixianDismissCallback(this));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hld_tixian);
		
		// Read before initViews, because initViews writes this value into balanceText.
		goldBalance = getIntent().getStringExtra("h");
		initViews();
		bindListeners();
		loadData();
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

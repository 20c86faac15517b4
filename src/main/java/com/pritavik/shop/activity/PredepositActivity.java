/*
 * Shows a prepaid deposit balance passed in through the launching intent's "y" extra, with buttons
 * that open recharge and withdraw screens. onCreate reads the extra and builds the views. onResume
 * posts a balance request whose callback receives this activity, and analytics pause and resume
 * calls bracket each visible period.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class PredepositActivity extends Activity implements View.OnClickListener {
	
	TextView balanceView;
	/**
	 * Package-private, so other classes in this package can set it; both buttons forward it as the
	 * "y" extra.
	 */
	String amountText;
	private String balance = null;
	private Button rechargeButton, withdrawButton;

	private void initViews(){
		// 自定义titlbar
		initTitleBar();
		balanceView = (TextView) findViewById(R.id.yfk_amount);
		// If the intent carried no "y" extra, balance is null and the view reads "￥ null".
		balanceView.setText("￥ " + balance);
		rechargeButton = (Button) findViewById(R.id.recharge);
		rechargeButton.setOnClickListener(this);
		withdrawButton = (Button) findViewById(R.id.withdraw);
		withdrawButton.setOnClickListener(this);
	}
	
	private void initTitleBar() {
		TopTitleView options = (TopTitleView) findViewById(R.id.top_title_view);
		options.setTitle("预存款");
		options.setLeftButton("", R.drawable.maicon,new PredepositLeftClickListener(PredepositActivity.this), null);
	}
	
	
	private void loadBalance(){
		Map<String,String> map = null;

		// Runs on every resume, so returning from recharge or withdraw requests the balance again,
		// with a null parameter map.
		HttpUtil.sendHttp_post(this, "https://www.shop.example/user/iphome_index.htm", map, "post", true, "", new PredepositBalanceCallback(PredepositActivity.this));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.recharge :
			//充值
			Intent rechargeIntent = new Intent(PredepositActivity.this, YFKChongzhiActivity.class);
			rechargeIntent.putExtra("y", amountText);
			startActivity(rechargeIntent);
			break;
		case R.id.withdraw :
			//提现
			Intent withdrawIntent = new Intent(PredepositActivity.this, YFKTixianActivity.class);
			withdrawIntent.putExtra("y", amountText);
			startActivity(withdrawIntent);
		}
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yfk_main);
		// Must run before initViews, which writes balance into the text view.
		balance = getIntent().getStringExtra("y");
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
		loadBalance();
		MobclickAgent.onResume(this);
	}
}

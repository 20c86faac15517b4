/*
 * Shows the user's finance center: an account-details entry, a pre-deposit balance and a gold
 * balance. loadData refreshes the figures in every onResume, with FinanceCenterLoadHandler holding
 * this activity. Taps on the balance rows open PredepositActivity or MyHLDActivity and pass the
 * current value as the "y" or "h" extra. A user who is not logged in is sent to LoginActivity and
 * this screen finishes.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.IntentUtil;
import com.umeng.analytics.MobclickAgent;

public class FinanceCenterActivity extends Activity implements OnClickListener {
	private RelativeLayout accountDetailsLayout;
	private RelativeLayout predepositLayout;
	private RelativeLayout goldLayout;
	/**
	 * Package-private, like the value strings below, so FinanceCenterLoadHandler can reach them
	 * through the activity it holds.
	 */
	TextView predepositText;
	TextView goldText;
	
	/**
	 * Empty until loaded, so a tap before the response arrives passes "" to the next screen.
	 */
	String predepositValue = "";
	String goldValue = "";
	
	private void initViews(){
		initTitle();
		
		accountDetailsLayout = (RelativeLayout) findViewById(R.id.layout_account_details);
		accountDetailsLayout.setOnClickListener(this);
		predepositLayout = (RelativeLayout) findViewById(R.id.layout_predeposit);
		predepositLayout.setOnClickListener(this);
		goldLayout = (RelativeLayout) findViewById(R.id.layout_gold);
		goldLayout.setOnClickListener(this);
		predepositText = (TextView) findViewById(R.id.text_predepoit);
		goldText = (TextView) findViewById(R.id.text_blance);
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle("财务中心");
		topTitleView.setLeftButton("", R.drawable.back, new FinanceCenterBackListener(this), null);
	}
	
	private void loadData(){
		String url = "http://shop.example/user/iphome_index.htm";
		
		HttpUtil.sendHttp_post(FinanceCenterActivity.this, url, null, "post", true, "", new FinanceCenterLoadHandler(this));
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		// Opened without extras, unlike the two balance rows.
		case R.id.layout_account_details:  IntentUtil.startActivity(FinanceCenterActivity.this, AccountDetailsActivity.class);  break;
		case R.id.layout_gold:
			Intent intent3 = new Intent(FinanceCenterActivity.this, MyHLDActivity.class);
			intent3.putExtra("h", goldValue);
			startActivity(intent3); break;
		case R.id.layout_predeposit:
			Intent intent = new Intent(FinanceCenterActivity.this, PredepositActivity.class);
			intent.putExtra("y", predepositValue);
			startActivity(intent);  break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finance_center);
		
		// Views are bound before the login check, so they exist even when the activity finishes at
		// once.
		initViews();
		
		if(!BaseApplication.getApplication().isLogin()){
			Intent intent = new Intent(FinanceCenterActivity.this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Runs on every resume, not only in onCreate, so balances changed on a child screen show
	    // up when the user comes back.
	    loadData();
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
}

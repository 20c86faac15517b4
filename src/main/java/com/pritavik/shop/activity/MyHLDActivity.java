/*
 * Shows the user's HLD balance and links to two related screens. The balance first comes from the
 * intent's "h" extra in onCreate. Each onResume then posts a request whose callback replaces
 * hldAmount and the balance text. Whatever hldAmount holds at click time is passed on as "h" to
 * HLDMingxiActivity and HLDTixianActivity.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.RightButtonClickListener;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpCallback;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

public class MyHLDActivity extends Activity implements OnClickListener {

	private Button detailButton;
	
	private TextView descriptionText;
	
	
	 /**
	  * Shared by the intent extra, the HTTP callback and both outgoing intents. It stays null if
	  * no "h" extra was passed and no usable reply has arrived.
	  */
	 String hldAmount = null;
	 
	 TextView balanceText;
	 
	 
	 private void initViews(){
		initTopBar();
		detailButton = (Button) findViewById(R.id.hld_detail_button);
		detailButton.setOnClickListener(this);
		
		balanceText = (TextView) findViewById(R.id.hll_number_text);
		// This can show the extra's value, or null, until the first reply, because onResume, and
		// so the request, always runs after onCreate.
		balanceText.setText(hldAmount);
		descriptionText = (TextView) findViewById(R.id.hld_description_text);
		String descriptionString = "货郎豆为卖货郎商城的虚拟货币，以推广，返利等手段赚取。折合现金为100货郎豆=￥1元.";
		descriptionText.setText(descriptionString);
	 }
	 
	
	
	private void initTopBar(){
		TopTitleView topView = (TopTitleView)findViewById(R.id.topbar);
		topView.setTitle("我的货郎豆");
		topView.setLeftButton("", R.drawable.back_icon, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyHLDActivity.this.finish();
			}
		}, null);
		topView.setRightButtonText("提现", new RightButtonClickListener() {

			@Override
			public void onRightBtnClick(View v) {
				Intent intent = new Intent(MyHLDActivity.this, HLDTixianActivity.class);
				intent.putExtra("h", hldAmount);
				startActivity(intent);
			}
		}, null, null, null);
	}
	
	private void loadHldInfo(){
		
		// The request is sent on each resume, so coming back from either forwarded screen reloads
		// the balance.
		HttpUtil.sendHttp_post(MyHLDActivity.this, "https://www.mall.example/user/iphome_index.htm", null, "post", true, "",new HttpCallback() {
			
			@Override
			public void onHttpCallback(String result) {
			
					JSONObject json;
					json = JSON.parseObject(result);
					JSONObject userinfo = json.getJSONObject("userinfo");
					// The top-level "h" value is taken as text only when the reply has a
					// "userinfo" object; otherwise the old amount stays.
					if (userinfo != null) {
					
						hldAmount = json.get("h").toString();
						balanceText.setText(hldAmount);
					}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_hld);
		
			hldAmount = getIntent().getStringExtra("h");
			initViews();
	}

	@Override
	public void onClick(View v) {
		// Only the detail button is registered with this listener.
		switch (v.getId()) {
		case R.id.hld_detail_button:
			Intent  intent = new Intent(MyHLDActivity.this, HLDMingxiActivity.class);
			intent.putExtra("h", hldAmount);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the onResume call so the analytics session follows the activity's visible
		// lifetime.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadHldInfo();
		MobclickAgent.onResume(this);
	}
}

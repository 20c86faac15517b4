/*
 * Shows the static return and exchange help. It sets the layout and title, wires the back button
 * to a HelpBackListener, and reports pause and resume to Umeng analytics.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 退换货说明
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle(R.string.retreatServiceDesc);
		// The empty string gives the left button no text, only the back icon.
		titleView.setLeftButton("", R.drawable.ic_back, new HelpBackListener(this), null);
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

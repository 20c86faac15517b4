/*
 * Shows the hot-deal market screen. The entry label from the opener is both the title and the
 * WebViewFragment's id argument, and the fragment fills the content area. Openers must pass the
 * "type" extra, because calling toString on a missing one fails. The back button finishes the
 * activity, and pause and resume go to Umeng.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.cart.WebViewFragment;
import com.pritavik.shop.customview.LeftButtonClickListener;
import com.pritavik.shop.customview.TopTitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 首页快捷入口打开的特惠市场，页面由WebViewFragment加载
 */
public class HotMarketActivity extends FragmentActivity implements LeftButtonClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_market);
		// 首页传入的入口标题
		String typeText = getIntent().getCharSequenceExtra("type").toString();

		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle(typeText);
		titleView.setLeftButtonImage(R.drawable.back_icon, this, null);

		WebViewFragment fragment = new WebViewFragment();
		Bundle args = new Bundle();
		args.putString("id", typeText);
		fragment.setArguments(args);
		// replace keeps a single fragment in the container; nothing is added to the back stack, so
		// Back leaves the activity.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.hot_market_content, fragment).commit();
	}

	@Override
	public void onLeftBtnClick(View btn) {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

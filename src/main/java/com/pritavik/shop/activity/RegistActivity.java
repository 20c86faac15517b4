/*
 * Hosts the registration screen. onCreate inflates the layout, sets the title bar and colors the
 * two tab labels from static selection flags. It then places a RegisterFragment, given a
 * "nextstep" argument of true, in the tabcontent container.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.cart.ModeFragment;
import com.pritavik.shop.cart.RegisterFragment;
import com.umeng.analytics.MobclickAgent;

public class RegistActivity extends FragmentActivity {
	//切换Tab标签的TextView
	public TextView tabOneView,tabTwoView;
	private com.pritavik.shop.cart.RegisterFragment registerFragment;

	//初始化Fragment
	private void addFragment(){
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		registerFragment = new com.pritavik.shop.cart.RegisterFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("nextstep", true);
		
		//添加一个FrameLayout布局的id给Fragment来作为容器
		fragmentTransaction.replace(android.R.id.tabcontent, registerFragment);
		// Arguments must be set before the fragment is attached; setting them before commit meets
		// that, because the transaction has not run yet.
		registerFragment.setArguments(bundle);
		fragmentTransaction.commit();
	}
	
	private void initViews() {
		tabOneView = (TextView) findViewById(R.id.tab_one);
		tabTwoView = (TextView) findViewById(R.id.tab_two);
		textColorChange();
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title_view);
		titleView.setTitle("注册");
		titleView.setLeftButton("", R.drawable.maicon,new RegistLeftClickListener(RegistActivity.this), null);			
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		initViews();
		addFragment();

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

	public void textColorChange(){
		// The flags are checked in order, so if both are true the second tab ends up red, and if
		// neither is true the layout's colors stay. The colors are ARGB: opaque red marks the
		// selected tab and grey marks the other.
		if (RegisterFragment.selected == true) {
			tabOneView.setTextColor(0xFFFF0000);
			tabTwoView.setTextColor(0xFF888888);
		}
		if (ModeFragment.selected == true) {
			tabOneView.setTextColor(0xFF888888);
			tabTwoView.setTextColor(0xFFFF0000);
		}
	}
}

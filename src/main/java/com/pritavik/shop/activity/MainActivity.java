/*
 * Runs the shop's main screen: four tabs (home, category, cart, me), each shown by a fragment
 * inside a FragmentTabHost with a custom TabIndicatorView. onCreate sets up constants, update
 * checks and analytics, and starts a background auto-login task on the long-run pool. It then
 * builds and adds the tabs, selects home, and posts a derived device identifier to the server.
 * onTabChanged repaints the four indicators so only the matching one is selected. onActivityResult
 * and onResume pair it with setCurrentTab to jump to a tab requested by a login result or by the
 * type/tag values stored in BaseApplication.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.FragmentTabHost;
import com.pritavik.shop.customview.TabIndicatorView;
import com.pritavik.shop.cart.CartFragment;
import com.pritavik.shop.cart.HomeFragment;
import com.pritavik.shop.cart.MeFragment;
import com.pritavik.shop.spec.CategoryFragment;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.thread.ThreadPools;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MainActivity extends FragmentActivity implements
		TabHost.OnTabChangeListener {

	/**
	 * Static, so every MainActivity instance shares it and code outside this class can reach it;
	 * each onCreate reassigns it before use.
	 */
	public static FragmentTabHost tabHost;
	private TabHost.TabSpec homeTabSpec, categoryTabSpec, cartTabSpec, meTabSpec;
	public static TabIndicatorView homeIndicator, cartIndicator, meIndicator;
	private TabIndicatorView categoryIndicator;
	/**
	 * These tags are the tab ids given to newTabSpec and compared in onTabChanged. setCurrentTab
	 * uses indexes instead, fixed by the add order: home 0, category 1, cart 2, me 3.
	 */
	public final String homeTag = "home", cartTag = "cart", meTag = "me";

	private final String categoryTag = "category";
	public Intent intent;

	/**
	 * Zero until the first back press, so the first press always shows the exit hint, because now
	 * minus 0 is far above the window.
	 */
	private long lastBackPressTime;

	/**
	 * Tab index passed to setCurrentTab; 0 is home because home is the first tab added.
	 */
	private int currentTab = 0;

	/**
	 * Built with this activity and executed once from onCreate on the long-running thread pool.
	 */
	Runnable backgroundTask = new MainAutoLoginTask(this);

	/**
	 * Each source value is prefixed with "" so a null becomes the text "null" instead of failing
	 * at hashCode. The resulting UUID string is posted under the key "iphone", and the response
	 * goes to MainResultCallback.
	 */
	private void sendDeviceInfo() {
		final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService("phone");

		final String tmDevice, tmSerial, androidId;

		tmDevice = "" + tm.getDeviceId();

		tmSerial = "" + tm.getSimSerialNumber();

		androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(),

		android.provider.Settings.Secure.ANDROID_ID);

		// The high 64 bits are the ANDROID_ID hash. The low 64 bits put the device-id hash in the
		// upper half and OR in the SIM serial hash; e.g. hashes 0x1 and 0x2 give low bits
		// 0x0000000100000002.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode()
				<< 32) | tmSerial.hashCode());

		String deviceId = deviceUuid.toString();
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("iphone", deviceId);
		Log.d("shopdev", "iPhone==view==" + deviceId);

		// 发送设备信息
		HttpUtil.sendHttp_post(this,
				"https://www.mall.example/mobile/user/mobile_IPhone_save.htm", params, "post", false,
				"正在加载，请稍后...", new MainResultCallback(this));

	}

	/**
	 * Needs tabHost already set up, since newTabSpec is called on it. It also assigns the
	 * indicator fields that onTabChanged reads, so it must run before any onTabChanged call.
	 */
	private void initTabs() {
		homeTabSpec = tabHost.newTabSpec(homeTag);
		homeIndicator = new TabIndicatorView(this);
		homeIndicator.setTabIcon(R.drawable.tab_icon_home_normal,
				R.drawable.tab_icon_home_focus);
		homeIndicator.setTabTitle("首页");
		homeTabSpec.setIndicator(homeIndicator);

		categoryTabSpec = tabHost.newTabSpec(categoryTag);
		categoryIndicator = new TabIndicatorView(this);
		categoryIndicator.setTabIcon(R.drawable.tab_icon_category_normal,
				R.drawable.tab_icon_category_focus);
		categoryIndicator.setTabTitle("分类");
		categoryTabSpec.setIndicator(categoryIndicator);

		cartTabSpec = tabHost.newTabSpec(cartTag);
		cartIndicator = new TabIndicatorView(this);
		cartIndicator.setTabIcon(R.drawable.tab_icon_cart_normal,
				R.drawable.tab_icon_cart_focus);
		cartIndicator.setTabTitle("购物车");
		cartTabSpec.setIndicator(cartIndicator);

		meTabSpec = tabHost.newTabSpec(meTag);
		meIndicator = new TabIndicatorView(this);
		meIndicator.setTabIcon(R.drawable.tab_icon_me_normal,
				R.drawable.tab_icon_me_focus);
		meIndicator.setTabTitle("我的");
		meTabSpec.setIndicator(meIndicator);

	}

	/**
	 * The add order fixes the indexes that setCurrentTab uses elsewhere. No arguments bundle is
	 * passed to any fragment.
	 */
	private void addTabs() {
		tabHost.addTab(homeTabSpec, HomeFragment.class, null);
		tabHost.addTab(categoryTabSpec, CategoryFragment.class, null);
		tabHost.addTab(cartTabSpec, CartFragment.class, null);
		tabHost.addTab(meTabSpec, MeFragment.class, null);

	}

	/**
	 * Two presses less than 2500 ms apart close the screen. A first press at t=10000 shows the
	 * hint and stores 10000. A second press at 11500 (1500 ms later) finishes; one at 13000 (3000
	 * ms later) shows the hint again and stores 13000.
	 */
	private void handleBackPress() {
		long now = System.currentTimeMillis();
		if (now - lastBackPressTime < 2500L) {
			System.gc();
			
			finish();
		} else {
			DialogUtil.show(this, "再按一次退出");
			lastBackPressTime = now;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println(resultCode);
		// Result code 100 carries an int extra "LoginActivity" naming the tab to open: 0 home, 1
		// category, 2 cart, 3 me. A missing extra reads as 0.
		if (resultCode == 100) {
			int tag = data.getIntExtra("LoginActivity", 0);
			if (tag == 0) {
				onTabChanged(homeTag);
			} else if (tag == 1) {
				onTabChanged(categoryTag);

			} else if (tag == 2) {
				onTabChanged(cartTag);
			} else if (tag == 3) {
				onTabChanged(meTag);
			} else {
				tag = 0;
			}
			currentTab = tag;
			tabHost.setCurrentTab(currentTab);
		}

	}

	/**
	 * The order matters. Constants and the background task start first, the tab host must be set
	 * up before tabs are built and added, and indicators must exist before onTabChanged runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ConstantBean.initData(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		AnalyticsConfig.enableEncrypt(true);
		ThreadPools.getLongRunPool().execute(backgroundTask);

		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(),
				R.id.realtabcontent);
		initTabs();
		addTabs();

		// The listener is attached after all tabs are added. The next lines then select home by
		// calling onTabChanged directly and moving to currentTab.
		tabHost.setOnTabChangedListener(this);

		homeIndicator.setTabSelected(true);
		onTabChanged(homeTag);
		tabHost.setCurrentTab(currentTab);
		
		// 发送设备信息

		sendDeviceInfo();
	}

	@Override
	protected void onDestroy() {
		// Cache clearing runs on its own new thread, started before super.onDestroy, so teardown
		// does not wait for it.
		Thread t = new CacheClearThread(this);
		t.start();
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key is handled on key-up and consumed by returning true, so the default back
		// action never closes the screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// The type from BaseApplication is a one-shot request: it is reset to 0 right away, so the
		// jump happens only on the resume that reads it. With type 1, tag 0 opens home, 2 opens
		// cart and 3 opens me; any other tag switches nothing.
		int act = 0;
		act = BaseApplication.getType();
		BaseApplication.setType(0);
		if (act == 1) {
			int tag = BaseApplication.getTag();

			super.onResume();
			if (tag == 0) {

				onTabChanged(homeTag);
				tabHost.setCurrentTab(0);
			}

			else if (tag == 2) {
				onTabChanged(cartTag);
				tabHost.setCurrentTab(2);

			} else if (tag == 3) {
				onTabChanged(meTag);
				tabHost.setCurrentTab(3);
			}

			else {
				int goodsIndex = 0;
				goodsIndex = getIntent().getIntExtra("CategoryGoodsDetailAcitivity",
						0);
			}
		} else {
			super.onResume();
		}
		MobclickAgent.onResume(this);
	}

	/**
	 * Every indicator is cleared first, then only the one whose tag equals tabId is set. An
	 * unknown id leaves all four unselected.
	 */
	@Override
	public void onTabChanged(String tabId) {
		// 隐藏所有的TabIndicator
		homeIndicator.setTabSelected(false);
		categoryIndicator.setTabSelected(false);
		cartIndicator.setTabSelected(false);
		meIndicator.setTabSelected(false);
		// 显示被选中的TabIndicator
		if (homeTag.equals(tabId)) {
			homeIndicator.setTabSelected(true);
		} else if (categoryTag.equals(tabId)) {
			categoryIndicator.setTabSelected(true);
		} else if (cartTag.equals(tabId)) {
			cartIndicator.setTabSelected(true);
		} else if (meTag.equals(tabId)) {
			meIndicator.setTabSelected(true);
		}

	}

}

/*
 * Builds the settings screen. initViews sends every row's click to this activity's onClick, which
 * picks by view id: a call prompt, a cache-clear confirmation, an update check, an about page in
 * WebActivity, or a logout confirmation. The cache row shows the combined size of four cache
 * directories; onCacheCleared recomputes it and is package-private, so the listener classes given
 * this activity can call it. The version label and the static version helpers read the running
 * package's info. The logout button is hidden when no user is logged in.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.util.CacheCleanUtil;
import com.pritavik.shop.util.FileUtil;
import com.pritavik.shop.util.ImageUrlUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class SettingActivity extends Activity implements OnClickListener {
	private RelativeLayout updateLayout;
	private RelativeLayout aboutLayout;
	private RelativeLayout clearCacheLayout;
	private TextView versionText;
	private TextView cacheSizeText;
	private Button logoutButton;
	private RelativeLayout phoneLayout;

	/**
	 * Returns null if the lookup throws, after printing the stack trace. The versionName and
	 * versionCode fields are filled whichever info flag is asked for.
	 */
	private static PackageInfo getPackageInfo2(Context context) {
		PackageInfo pi = null;
		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pi;
	}

	private void initViews() {
		initTitle();
		aboutLayout = (RelativeLayout) findViewById(R.id.new_setting_about);
		aboutLayout.setOnClickListener(this);
		phoneLayout = (RelativeLayout) findViewById(R.id.new_setting_tel);
		phoneLayout.setOnClickListener(this);
		clearCacheLayout = (RelativeLayout) findViewById(R.id.new_setting_clean_cache);
		clearCacheLayout.setOnClickListener(this);
		cacheSizeText = (TextView) findViewById(R.id.new_setting_cache_size);
		// Runs right after cacheSizeText is found, so the size is on screen from the first frame.
		onCacheCleared();
		updateLayout = (RelativeLayout) findViewById(R.id.new_setting_update);
		updateLayout.setOnClickListener(this);
		logoutButton = (Button) findViewById(R.id.new_setting_logout);
		versionText = (TextView) findViewById(R.id.new_setting_version);
		logoutButton.setOnClickListener(this);
		// The version name is read at run time, so a versionName of "1.2" shows as a tab, then
		// "V1.2", then a fixed suffix.
		versionText.setText("\tV" + getVersionName(this) + "（公测版）");
		// Login state is read only once, here in onCreate; logging in or out while this screen
		// stays open does not change the button.
		if (!BaseApplication.getApplication().isLogin()) {
			logoutButton.setVisibility(View.GONE);
		}
	}

	private void initTitle() {
		TopTitleView title = (TopTitleView) findViewById(R.id.head_layout);
		title.setTitle("设置");
		title.setLeftButton("", R.drawable.ic_back, new SettingLeftClickListener(this),
				null);
	}

	/** Shows the size of the folders the cache clearing empties. */
	void onCacheCleared() {
		// Formatter turns the byte total from CacheCleanUtil.getSize into a short localized string
		// in KB or MB. The four paths must match the ones clearing deletes for the figure to fall
		// after a clear.
		cacheSizeText.setText(Formatter.formatFileSize(this, CacheCleanUtil.getSize(FileUtil.getDir("json/app"),
				FileUtil.getDir("temp/"), FileUtil.getDir("temp.htm/"), FileUtil.getDir("imageloader"))));
	}

	/**
	 * Only the confirm listener gets this activity; the dialog has no cancel listener.
	 */
	private void showCallDialog() {
		new ConfirmDialog(SettingActivity.this,
				R.style.dialog_tran_top_topbar_style, "拨打4000000000 ?",
				new SettingCallPhoneConfirmListener(this), null).show();
	}

	public static int getVersionCode(Context context) {
		return getPackageInfo2(context).versionCode;
	}

	public static String getVersionName(Context context) {
		return getPackageInfo2(context).versionName;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_setting_tel:
			showCallDialog();
			break;
		case R.id.new_setting_clean_cache:
			// Clearing waits for confirmation. Unlike the call and logout dialogs, this one also
			// passes a cancel listener.
			new ConfirmDialog(SettingActivity.this,
					R.style.dialog_tran_top_topbar_style, "确定清除缓存?",
					new SettingCacheClearConfirmListener(this), new SettingCancelListener(this))
					.show();
			break;
		case R.id.new_setting_update:
			// setDefault comes before forceUpdate so the check runs with the agent's default
			// settings. The cache size is then refreshed as well.
			UmengUpdateAgent.setDefault();
			UmengUpdateAgent.forceUpdate(SettingActivity.this);
			onCacheCleared();
			break;
		case R.id.new_setting_about:
			// The page address goes under ImageUrlUtil.URL_KEY and the header text under "title".
			Intent intent = new Intent(SettingActivity.this, WebActivity.class);
			intent.putExtra(ImageUrlUtil.URL_KEY,
					"http://www.mall.example/view/h5/h5_about.shtml");
			intent.putExtra("title", "关于我们");
			startActivity(intent);
			break;
		case R.id.new_setting_logout:
			new ConfirmDialog(this, R.style.dialog_tran_top_topbar_style,
					getResources().getString(R.string.confirm_logout),
					new SettingLogoutConfirmListener(this), null).show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initViews();
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

/*
 * Shows a splash image, then after 1.5 seconds goes to either the main screen or, when the
 * first-launch flag is set or absent, the guide screen. decideNextPage reads that flag and posts a
 * delayed message with code 1000 or 1001 to a SplashHandler built around this activity. goToMain
 * and goToGuide each start their screen and finish this one, so the splash is not left on the back
 * stack.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.pritavik.shop.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 欢迎界面
 */
public class SplashActivity extends Activity {

	ImageView splashImage;
	boolean isFirstIn = false;

	private Handler handler = new SplashHandler(this);

	private void decideNextPage() {
		SharedPreferences sharedPreferences = getSharedPreferences("first_pref",
				Context.MODE_PRIVATE);
		// Defaults to true, so an install with no stored flag goes to the guide; this screen only
		// reads the flag and never writes it.
		isFirstIn = sharedPreferences.getBoolean("isFirstIn", true);

		// 1000: main page, 1001: guide page
		if (!isFirstIn) {
			handler.sendEmptyMessageDelayed(1000, 1500L);
		} else {
			handler.sendEmptyMessageDelayed(1001, 1500L);
		}
	}

	final void goToMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	final void goToGuide() {
		startActivity(new Intent(this, GuideActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		splashImage = (ImageView) findViewById(R.id.splash_img);
		decideNextPage();
	}

	@Override
	protected void onDestroy() {
		// Dropping every pending message stops a delayed 1000 or 1001 from opening a screen after
		// this one is gone, for example when the user backs out within the 1.5 seconds.
		handler.removeCallbacksAndMessages(null);
		// Clearing the background drops the view's reference to the splash drawable before the
		// activity is destroyed.
		splashImage.setBackgroundResource(0);
		super.onDestroy();
		System.gc();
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

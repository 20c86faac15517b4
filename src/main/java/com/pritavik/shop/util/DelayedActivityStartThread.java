/*
 * Does the same delayed jump as the finishing thread, but never calls finish, so the calling
 * activity stays open beneath the target.
 */
package com.pritavik.shop.util;

import android.app.Activity;
import android.content.Intent;

class DelayedActivityStartThread extends Thread {

	private final long delayMillis;
	private final Activity activity;
	private final Class targetActivity;

	DelayedActivityStartThread(long delayMillis, Activity activity,
			Class targetActivity) {
		super();
		this.delayMillis = delayMillis;
		this.activity = activity;
		this.targetActivity = targetActivity;

	}

	@Override
	public void run() {
		try {
			// An interrupt cuts the wait short, and the navigation still follows at once.
			Thread.sleep(delayMillis); // 延时
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 页面跳转
		Intent intent = new Intent(activity, targetActivity);
		activity.startActivity(intent);
	}

}

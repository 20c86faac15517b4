/*
 * Sleeps on its own thread for the given delay, then starts the target activity from the given
 * activity and finishes the given activity, so it leaves the screen once the jump happens.
 */
package com.pritavik.shop.util;

import android.app.Activity;
import android.content.Intent;

class DelayedActivityFinishThread extends Thread {

	private final long delayMillis;
	private final Activity activity;
	private final Class targetActivity;

	DelayedActivityFinishThread(long delayMillis, Activity activity,
			Class targetActivity) {
		super();
		this.delayMillis = delayMillis;
		this.activity = activity;
		this.targetActivity = targetActivity;

	}

	@Override
	public void run() {
		try {
			// An interrupt only prints its trace; the wait ends early but the jump and finish
			// still run.
			Thread.sleep(delayMillis); // 延时
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 页面跳转
		Intent intent = new Intent(activity, targetActivity);
		activity.startActivity(intent);
		activity.finish();
	}
}

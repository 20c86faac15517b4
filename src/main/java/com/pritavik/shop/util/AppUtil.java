/*
 * Static helpers that pass through to the application for the context, image loader and main
 * handler. They also check mobile numbers, convert sizes, and run or schedule work on the main
 * thread.
 */
package com.pritavik.shop.util;

import android.content.Context;
import android.os.Looper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.model.ConstantBean;

import java.util.regex.Pattern;

/**
 * 应用级工具: 上下文, 图片加载器, 主线程任务, 尺寸换算
 */
public class AppUtil {

	/**
	 * "13812345678" matches. "12812345678" fails on its second digit, and 10 or 12 digits fail the
	 * length check.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static Context getContext() {
		return BaseApplication.getContext();
	}

	public static ImageLoader getImageLoader() {
		return BaseApplication.getImageLoader();
	}

	public static DisplayImageOptions getDisplayImageOptions(String url) {
		return BaseApplication.getDisplayImageOptions(url);
	}

	/**
	 * 11位手机号: 1开头, 第二位3到9
	 */
	public static boolean isMobile(String mobile) {
		// Surrounding spaces are trimmed first, so " 13812345678 " passes.
		return mobile != null && MOBILE.matcher(mobile.trim()).matches();
	}

	public static int dip2px(int dip) {
		return ConstantBean.dip2px(getContext(), dip);
	}

	/**
	 * 在主线程执行; 已在主线程时立即执行
	 */
	public static void runOnUiThread(Runnable runnable) {
		// Called on the main thread, the task runs before this method returns. From other threads
		// it runs later, in posting order.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			BaseApplication.getMainHandler().post(runnable);
		}
	}

	public static void postDelayed(Runnable runnable, long delayMillis) {
		// Always posts, even from the main thread. removeCallbacks cancels it only when given the
		// same Runnable instance.
		BaseApplication.getMainHandler().postDelayed(runnable, delayMillis);
	}

	public static void removeCallbacks(Runnable runnable) {
		BaseApplication.getMainHandler().removeCallbacks(runnable);
	}
}

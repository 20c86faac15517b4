/*
 * Toast helpers plus a single shared loading dialog. showDialog closes the previous dialog before
 * showing a new one.
 */
package com.pritavik.shop.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具: 短时提示(Toast)和一个共用的等待对话框
 */
public class DialogUtil {

	/**
	 * Only one dialog is held at a time, shared by all callers.
	 */
	private static LoadingDialog dialog;

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示带文字的对话框, 点击外面可关闭; 之前的对话框先关闭
	 */
	public static void showDialog(Context context, String text) {
		// Closes the earlier dialog first, so it is not left open once its reference is replaced.
		dismissDialog();
		dialog = new LoadingDialog(context, text);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public static void dismissDialog() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}

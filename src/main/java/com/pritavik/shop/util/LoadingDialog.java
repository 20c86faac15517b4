/*
 * A ProgressDialog whose message and outside-touch behavior are both fixed in the constructor.
 */
package com.pritavik.shop.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 带提示文字的等待对话框; 文字为空时显示默认提示
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context, String message) {
		super(context);
		setMessage(message == null || message.length() == 0 ? "正在加载,请稍候..." : message);
		// The back key can still cancel the dialog; only touches outside it are turned off.
		setCanceledOnTouchOutside(false);
	}
}

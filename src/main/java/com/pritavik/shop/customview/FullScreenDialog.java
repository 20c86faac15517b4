/*
 * Dialog that shows a view supplied by the caller. In onCreate it sizes its window to the screen
 * width and to the screen height minus 60 pixels, using the display metrics of the owning
 * Activity. The view and the outside-touch flag are applied only in onCreate, so they must be set
 * before the dialog is first shown.
 */
package com.pritavik.shop.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pritavik.shop.R;

/**
 * 全屏显示的dialog
 * 
 */
public class FullScreenDialog extends Dialog {
	Activity activity;
	private View view;
	/**
	 * Defaults to true, so a touch outside closes the dialog unless a constructor or
	 * setOutSideTouch turns this off before onCreate.
	 */
	private boolean outSideTouch = true;

	public FullScreenDialog(Activity activity, View view) {
		super(activity, R.style.FullScreenDialog);
		this.activity = activity;
		this.view = view;

	}

	public FullScreenDialog(Activity activity, View view, int theme) {
		super(activity, theme);
		this.activity = activity;
		this.view = view;

	}

	public FullScreenDialog(Activity activity, View view, int theme,
			boolean outSideTouch) {
		super(activity, theme);
		this.activity = activity;
		this.view = view;
		this.outSideTouch = outSideTouch;
	}

	public FullScreenDialog(Context context, int theme) {
		super(context, theme);
	}

	public FullScreenDialog(Context context, View view) {
		// Theme 0 lets Dialog fall back to its default theme. activity stays null when the context
		// is not an Activity, and onCreate later reads it for the display metrics.
		this(context, 0);
		this.view = view;
		if (context instanceof Activity) {
			this.activity = (Activity) context;
		}
	}

	public View getView() {
		return view;
	}

	public boolean isOutSideTouch() {
		return outSideTouch;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(view);
		setCanceledOnTouchOutside(outSideTouch);

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = screenWidth;
		params.height = screenHeight - 60;//减去60像素
		getWindow().setAttributes(params);
	}

	public void setOutSideTouch(boolean outSideTouch) {
		this.outSideTouch = outSideTouch;
	}

	public void setView(View view) {
		this.view = view;
	}
}

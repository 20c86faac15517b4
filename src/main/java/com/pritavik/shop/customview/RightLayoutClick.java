package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 的右边区域被点击时交给 TwoButtonTitleBarListener
 */
class RightLayoutClick implements View.OnClickListener {
	final TitleBar titleBar;

	RightLayoutClick(TitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.clickListener != null) {
			titleBar.clickListener.onRightButtonClick(v);
		}
	}
}

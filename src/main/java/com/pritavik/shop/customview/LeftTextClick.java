package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 的左边文字被点击时交给 TwoButtonTitleBarListener
 */
class LeftTextClick implements View.OnClickListener {
	final TitleBar titleBar;

	LeftTextClick(TitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.clickListener != null) {
			titleBar.clickListener.onLeftButtonClick(v);
		}
	}
}

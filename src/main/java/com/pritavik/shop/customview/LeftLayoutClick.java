package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 的左边区域被点击时交给 TwoButtonTitleBarListener
 */
class LeftLayoutClick implements View.OnClickListener {
	final TitleBar titleBar;

	LeftLayoutClick(TitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.clickListener != null) {
			titleBar.clickListener.onLeftButtonClick(v);
		}
	}
}

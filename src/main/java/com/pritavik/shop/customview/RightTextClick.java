package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 的右边文字被点击时交给 TwoButtonTitleBarListener
 */
class RightTextClick implements View.OnClickListener {
	final TitleBar titleBar;

	RightTextClick(TitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.clickListener != null) {
			titleBar.clickListener.onRightButtonClick(v);
		}
	}
}

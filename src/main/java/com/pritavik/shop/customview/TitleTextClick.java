package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 的标题被点击; TwoButtonTitleBarListener 只有左右两个按钮, 标题点击不做事
 */
class TitleTextClick implements View.OnClickListener {

	TitleTextClick(TitleBar titleBar) {
	}

	@Override
	public void onClick(View v) {
	}
}

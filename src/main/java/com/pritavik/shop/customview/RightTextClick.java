package com.pritavik.shop.customview;

/**
 * TitleBar 的右边文字被点击时交给 TwoButtonTitleBarListener, 同右边区域
 */
class RightTextClick extends RightLayoutClick {

	RightTextClick(TitleBar titleBar) {
		super(titleBar);
	}
}

package com.pritavik.shop.customview;

/**
 * TitleBar 的左边文字被点击时交给 TwoButtonTitleBarListener, 同左边区域
 */
class LeftTextClick extends LeftLayoutClick {

	LeftTextClick(TitleBar titleBar) {
		super(titleBar);
	}
}

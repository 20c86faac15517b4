package com.pritavik.shop.customview;

import android.view.View;

/**
 * TitleBar 左右两边的点击
 */
public interface TwoButtonTitleBarListener {

	void onLeftButtonClick(View view);

	void onRightButtonClick(View view);
}

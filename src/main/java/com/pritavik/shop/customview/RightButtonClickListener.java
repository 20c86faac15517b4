package com.pritavik.shop.customview;

import android.view.View;

/**
 * 标题栏右边(第一个)按钮的点击
 */
public interface RightButtonClickListener {

	void onRightBtnClick(View v);
}

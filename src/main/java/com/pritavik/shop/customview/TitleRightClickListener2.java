package com.pritavik.shop.customview;

import android.view.View;

/**
 * 标题栏右边第二个按钮的点击
 */
public interface TitleRightClickListener2 {

	void onRightBtnClick2(View v);
}

package com.pritavik.shop.customview;

import android.view.View;

/**
 * 标题栏左边按钮的点击
 */
public interface LeftButtonClickListener {

	void onLeftBtnClick(View v);
}

/*
 * Plain holder for one item's view, parent, data and selected flag.
 */
package com.pritavik.shop.customview;

import android.view.View;
import android.view.ViewGroup;

/**
 * 保存单项的视图、父容器、数据及选中状态
 */
class ItemHolder {
	public boolean selected;
	public Object data;
	public View view;
	public ViewGroup parent;
}

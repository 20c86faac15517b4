/*
 * Keeps one attribute row's title container and wrapping value container, reached through the row
 * view's tag and shared with that row's click listeners.
 */
package com.pritavik.shop.adapter;

import android.widget.LinearLayout;

import com.pritavik.shop.customview.AutoNextLineLinearlayout;

public class AttrHolder {
	final  GoodsAttrAdapter owner;
	LinearLayout titleContainer;
	AutoNextLineLinearlayout attrContainer;
	
	public AttrHolder(GoodsAttrAdapter adapter)
	{
		owner = adapter;
	}
}

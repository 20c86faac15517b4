/*
 * Sizes a ListView to fit all its rows by building and measuring every adapter item, then adding
 * the dividers between them.
 */
package com.pritavik.shop.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView 工具
 */
public class ListViewUtil {

	/**
	 * 按全部条目的高度设置 ListView 的高度, 用于嵌在 ScrollView 或另一个列表里的列表
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows: three rows of 50 with a divider of 2 give 150 + 2 * 2 =
		// 154, and an empty adapter gives 0.
		int height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		params.height = height;
		listView.setLayoutParams(params);
	}
}

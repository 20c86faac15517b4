/*
 * Writes the search history string into private preferences, and forwards dip-to-pixel conversion
 * to ConstantBean.
 */
package com.pritavik.shop.util;

import android.content.Context;

import com.pritavik.shop.model.ConstantBean;

/**
 * 搜索记录工具; 记录以逗号分隔存在 search_history 里
 */
public class SearchHistoryUtil {

	private static final String PREF_NAME = "search_history";
	private static final String KEY_HISTORY = "search_history";

	/**
	 * 保存搜索记录, 传 "" 清空
	 */
	public static void setSearchKeyWords(Context context, String keywords) {
		// commit writes synchronously on the calling thread, and its success result is dropped;
		// each call replaces the whole history string.
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putString(KEY_HISTORY, keywords).commit();
	}

	public static int dip2px(Context context, float dip) {
		return ConstantBean.dip2px(context, dip);
	}
}

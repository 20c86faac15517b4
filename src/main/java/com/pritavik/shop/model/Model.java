/*
 * Holds one public static, non-final array of five category labels.
 */
package com.pritavik.shop.model;

/**
 * 存放所有模块的model的静态Model类
 */
public class Model {
	public static String[] LEFTCATEGORY = new String[] { "家用电器", "数码通讯",
			"时尚服饰", "护肤彩妆", "食品饮料" };
}

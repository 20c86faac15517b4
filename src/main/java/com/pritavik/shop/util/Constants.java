package com.pritavik.shop.util;

/**
 * 页面间传值的键
 */
public class Constants {

	/** 网页地址, WebActivity 用 ImageUrlUtil.URL_KEY 读取 */
	public static final String WEB_URL = ImageUrlUtil.URL_KEY;

	/** 分类名; 商品列表页按 ImageUrlUtil.KEY_SEARCH_KEYWORD 读取它并按它搜索 */
	public static final String SUPPERID_NAME = ImageUrlUtil.KEY_SEARCH_KEYWORD;

	/** 分类id */
	public static final String SUPPERID = "supperId";

	/** 加载方式, 分类进入时为 "1" */
	public static final String LOAD_TYPE = "loadType";
}

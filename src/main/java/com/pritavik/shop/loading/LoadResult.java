package com.pritavik.shop.loading;

/**
 * 加载结果: 失败, 没有数据, 成功
 */
public enum LoadResult {
	/**
	 * ERROR shows the error page, EMPTY the empty page, and SUCCESS rebuilds the content view.
	 */
	ERROR, EMPTY, SUCCESS
}

/*
 * Handles the category list reply. The error marker, null or an empty reply is only logged. Any
 * other reply is cached under owner.cacheKey and then rendered by showData.
 */
package com.pritavik.shop.spec;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.LogUtil;

/**
 * 回调
 * 
 */
class CategoryResultHandler implements ResultCallback {
	final CategoryFragment owner;

	CategoryResultHandler(CategoryFragment categoryFragment) {
		this.owner = categoryFragment;
	}

	@Override
	public void handleResult(String data) {
		// 解析
		if (data == "doPostError" || data == null || data.equals("")) {
			LogUtil.d("xxxx", "解析出错");
		} else {
			try {
				// 写缓存
				owner.writeCache(owner.cacheKey, data);
				// 渲染页面
				owner.showData(data);

			} catch (Exception ex) {
				LogUtil.d("xxxx", "解析出错");
			}

		}
	}
}

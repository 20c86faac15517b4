/*
 * Holds the first-level category list, filled by Gson by field name.
 */
package com.pritavik.shop.model.category;

import java.util.List;

/**
 * 一级分类数据, 由gson按字段名解析
 */
public class CategoryBeanFirst {
	private List<GoodsclassEntity> goodsclass;

	public List<GoodsclassEntity> getGoodsclass() {
		return goodsclass;
	}

	public static class GoodsclassEntity {
		private int id;
		private String appName; // 分类名称
		/**
		 * Used to request that category's second-level data.
		 */
		private String path; // 二级分类数据的路径

		public String getAppName() {
			return appName;
		}

		public int getId() {
			return id;
		}

		public String getPath() {
			return path;
		}
	}
}

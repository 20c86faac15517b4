/*
 * Holds a category's filter specs as Gson fills them by field name. Each spec is a name plus a
 * list of id and value entries.
 */
package com.pritavik.shop.model;

import java.util.List;

/**
 * 分类筛选条件, 由gson按字段名解析
 */
public class SearchBean {
	private List<SpecEntity> spec;

	public List<SpecEntity> getSpec() {
		return spec;
	}

	/**
	 * 一个规格: 只有一个value时, 其value是逗号分隔的属性值; 否则每个value是一个规格值
	 */
	public static class SpecEntity {
		private String name;
		private List<ValueEntity> value;

		public String getName() {
			return name;
		}

		public List<ValueEntity> getValue() {
			return value;
		}

		public static class ValueEntity {
			/**
			 * 0 when the JSON has no id.
			 */
			private int id;
			private String value;

			public int getId() {
				return id;
			}

			public String getValue() {
				return value;
			}
		}
	}
}

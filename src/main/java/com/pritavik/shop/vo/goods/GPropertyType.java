/*
 * A named goods property with its list of GPropertyAttr values; the list is kept as given and
 * stays null until setValue is called.
 */
package com.pritavik.shop.vo.goods;

import java.util.List;

/**
 * 商品属性, 如 颜色, 及其可选的属性值
 */
public class GPropertyType {
	private String name;
	private List<GPropertyAttr> value;

	public String getName() {
		return name;
	}

	public List<GPropertyAttr> getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(List<GPropertyAttr> value) {
		this.value = value;
	}
}

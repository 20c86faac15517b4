/*
 * One selectable value of a goods property, an id with its display text, as listed by
 * GPropertyType.
 */
package com.pritavik.shop.vo.goods;

/**
 * 商品属性值, 如 红色
 */
public class GPropertyAttr {
	private Long id;
	private String text;

	public Long getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setText(String text) {
		this.text = text;
	}
}

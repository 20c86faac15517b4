/*
 * Resource entity that exposes only its type, which has no setter here.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 系统资源
 */
public class Res extends BaseEntity<Long> {
	private String type; // 资源类型

	public String getType() {
		return type;
	}
}

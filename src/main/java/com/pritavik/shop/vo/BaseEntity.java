/*
 * Serializable base of the entities that holds the added time; the Date is stored and returned as
 * the same object, not a copy.
 */
package com.pritavik.shop.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体基类
 */
public abstract class BaseEntity<ID extends Serializable> implements Serializable {
	private static final long serialVersionUID = 1L;
	private Date addTime; // 添加时间

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

}

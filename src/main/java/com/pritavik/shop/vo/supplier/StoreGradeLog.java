/*
 * Mutable record of one store grade adjustment, linked to its store by store_id and exposed
 * through getters and setters that store values without any checks.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

public class StoreGradeLog extends BaseEntity<Long> {
	private static final long serialVersionUID = 6226006812580824738L;
	private Long id;
	private Long store_id;
	/**
	 * Primitive, so it reads false until set and can never be null, unlike the Long ids.
	 */
	private boolean log_edit;
	// /店铺等级调整记录信息
	private String store_grade_info;
	// /记录状态
	private int store_grade_status;

	public Long getId() {
		return id;
	}

	public String getStore_grade_info() {
		return store_grade_info;
	}

	public int getStore_grade_status() {
		return store_grade_status;
	}

	public Long getStore_id() {
		return store_id;
	}

	public boolean isLog_edit() {
		return log_edit;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLog_edit(boolean log_edit) {
		this.log_edit = log_edit;
	}

	public void setStore_grade_info(String store_grade_info) {
		this.store_grade_info = store_grade_info;
	}

	/**
	 * Takes a primitive int, so a status that was never set reads as 0 rather than null.
	 */
	public void setStore_grade_status(int store_grade_status) {
		this.store_grade_status = store_grade_status;
	}

	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}

}

/*
 * Mutable slide entry linking a store_id and an acc_id to an image url, read and written through
 * plain accessors with no validation.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

/**
 * vo 手机端幻灯片
 */
public class StoreSlide extends BaseEntity<Long>{
	private static final long serialVersionUID = -4124382056343154808L;
	private Long id;
	private Long store_id;
	private String url;
	/**
	 * A boxed Long, so it stays null until setAcc_id is called.
	 */
	private Long acc_id;
	
	public Long getAcc_id() {
		return acc_id;
	}
	public Long getId() {
		return id;
	}
	public Long getStore_id() {
		return store_id;
	}
	public String getUrl() {
		return url;
	}
	public void setAcc_id(Long acc_id) {
		this.acc_id = acc_id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}

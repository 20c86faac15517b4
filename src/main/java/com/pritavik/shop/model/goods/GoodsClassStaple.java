/*
 * Stores a named category entry for a store, tied to a goods category and a store by Long ids. All
 * ids are boxed and stay null until set.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

public class GoodsClassStaple extends BaseEntity<Long> {

	/**
	 * Fixed serialization version. Changing it breaks deserializing previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 9081756066690937651L;
	private Long id;
	private Long gc_id;
	private Long store_id;
	private String name; // 商品分类名称
	public Long getGc_id() {
		return gc_id;
	}
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Long getStore_id() {
		return store_id;
	}
	public void setGc_id(Long gc_id) {
		this.gc_id = gc_id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}
	

	
}

/*
 * Links a record to a goods category, storing both the category id and the category object. The
 * two are set separately and are not kept in step.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

public class GoodsClassRelate extends BaseEntity<Long> {

	/**
	 * Fixed serialization version. Changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = -3489190206393776795L;
	private Long id;
	private Long gc_id;
	private GoodsClass gc;
	public GoodsClass getGc() {
		return gc;
	}
	public Long getGc_id() {
		return gc_id;
	}
	public Long getId() {
		return id;
	}
	public void setGc(GoodsClass gc) {
		this.gc = gc;
	}
	public void setGc_id(Long gc_id) {
		this.gc_id = gc_id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	
}

/*
 * Links a goods category into a related group. It keeps both the category id in gc_id and the
 * GoodsClass object in gc, and the setters update them independently.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 给相关联的商品分组  被关联的数据 主键id_new
 */
public class GoodsClassRelate extends BaseEntity<Long> {
	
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

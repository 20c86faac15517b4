/*
 * Records one category a store chose when opening, held as a category id, a store id and a display
 * name. All are plain fields with direct getters and setters and no linked objects.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 开店时选择的分类
 */
public class GoodsClassStaple extends BaseEntity<Long> {
	private static final long serialVersionUID = 9081756066690937651L;
	private Long id;
	private String name;
	private Long gc_id;
	private Long store_id;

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

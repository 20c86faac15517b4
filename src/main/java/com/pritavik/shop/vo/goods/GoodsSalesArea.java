/*
 * Ties one product to one sales area, keeping the area both as an id and as a loaded Area object.
 * Accessors only store and return fields.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Area;

/**
 * 商品销售区域表
 *
 */
public class GoodsSalesArea extends BaseEntity<Long>{
	
	/**
	 * Links a product to a sales area by id.
	 */
	private static final long	serialVersionUID	= -2260786658383856570L;
	private Long id;								// ID
	/**
	 * setArea_id and setArea are separate, so area_id and area can refer to different areas unless
	 * both are set together.
	 */
	private Long area_id;							// 商品销售区域
	private Area area;
	private Long goods_id;							// 商品ID
	public Long getArea_id() {
		return area_id;
	}
	public Area getArea() {
		return area;
	}
	public void setArea(Area area) {
		this.area = area;
	}
	public Long getGoods_id() {
		return goods_id;
	}
	public Long getId() {
		return id;
	}
	public void setArea_id(Long area_id) {
		this.area_id = area_id;
	}
	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}
	public void setId(Long id) {
		this.id = id;
	}	
	
}

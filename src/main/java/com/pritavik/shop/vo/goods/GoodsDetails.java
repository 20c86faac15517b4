/*
 * Describes one detail image of a goods item, linked by goods_id and by the goods object, which
 * are set separately.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品详情图片
 */
public class GoodsDetails extends BaseEntity<Long> {
	private static final long serialVersionUID = 8074602306999502887L;
	private Long id;
	private String name; // 图片名称
	private String path; // 存储路径
	/**
	 * The new pair sits beside name and path rather than replacing them, so one record can carry
	 * both an older and a newer name and path. The setters never copy one pair into the other.
	 */
	private String nameNew; // 图片名称new
	private String pathNew; // 存储路径new
	private Long goods_id;
	private GoodsTest goods;

	public GoodsTest getGoods() {
		return goods;
	}

	public Long getGoods_id() {
		return goods_id;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNameNew() {
		return nameNew;
	}

	public String getPath() {
		return path;
	}

	public String getPathNew() {
		return pathNew;
	}

	public void setGoods(GoodsTest goods) {
		this.goods = goods;
	}

	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameNew(String nameNew) {
		this.nameNew = nameNew;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}

}

/*
 * Plain goods holder with a String id, a name, an image path and a BigDecimal price; unlike the
 * store entities, it extends no base class.
 */
package com.pritavik.shop.vo.supplier;

import java.math.BigDecimal;

/**
 * vo 修改或新增商品
 */
public class SupplierGoods2 {

	private String id;
	/**
	 * Each new instance starts with this image path; setImg replaces it, including with null.
	 */
	private String img = "v1/system//T1VaZTBmWT1RXrhCrK.jpg";
	private String goods_name;
	private BigDecimal store_price;

	public String getGoods_name() {
		return goods_name;
	}

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public BigDecimal getStore_price() {
		return store_price;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setStore_price(BigDecimal store_price) {
		this.store_price = store_price;
	}

}

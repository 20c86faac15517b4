/*
 * Holds one item for a return or exchange request, filled by fastjson through the setters. Only
 * plain field access is done, with no checks or derived values.
 */
package com.pritavik.shop.model;

import java.math.BigDecimal;

/**
 * 申请退换货时的商品信息, 由fastjson解析
 */
public class RequestRetreat {
	private String order_id; // 订单编号
	private String good_name;
	private String goods_main_photo;
	private String spec_info;
	private int count; // 购买数量
	/**
	 * BigDecimal keeps the server's exact decimal, such as 19.90 with its scale. It stays null
	 * when absent, while a missing count stays 0.
	 */
	private BigDecimal price; // 单价
	public int getCount() {
		return count;
	}
	public String getGood_name() {
		return good_name;
	}
	public String getGoods_main_photo() {
		return goods_main_photo;
	}
	public String getOrder_id() {
		return order_id;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public String getSpec_info() {
		return spec_info;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setGood_name(String good_name) {
		this.good_name = good_name;
	}
	public void setGoods_main_photo(String goods_main_photo) {
		this.goods_main_photo = goods_main_photo;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setSpec_info(String spec_info) {
		this.spec_info = spec_info;
	}
}

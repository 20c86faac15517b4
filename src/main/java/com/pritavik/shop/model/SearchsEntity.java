/*
 * A goods list row that also serves as a browsing-history record. addTime starts as the moment the
 * object is created, so a new entry counts as just viewed unless setAddTime overrides it.
 */
package com.pritavik.shop.model;

import java.util.Date;

/**
 * 商品列表项, 也作为浏览记录存入本地数据库(按userName区分用户, 按addTime排序)
 */
public class SearchsEntity {
	/**
	 * Also the goods id used when opening the item.
	 */
	private int id; // 商品id
	private String userName;
	private String goods_name;
	private double goods_price;
	private String accessory_url; // 商品图片
	/**
	 * Initialized on construction, so a record built without setAddTime sorts as the newest.
	 */
	private Date addTime = new Date(); // 浏览时间
	public String getAccessory_url() {
		return accessory_url;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public double getGoods_price() {
		return goods_price;
	}
	public int getId() {
		return id;
	}
	public void setAccessory_url(String accessory_url) {
		this.accessory_url = accessory_url;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}

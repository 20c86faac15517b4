/*
 * Describes a store as a bean built on BaseEntity<Long>: it keeps its own addTime and a String id,
 * int fields in pairs such as description with desc_bl, service with service_bl and ship with
 * ship_bl, an area id and name, counts, contact and logo text, a status int, and a BigDecimal
 * amount beside an int count. Setters store values unchanged, and no pair is kept consistent by
 * this class.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 档口信息实体
 */
public class GantStore extends BaseEntity<Long> {
	private Date addTime;
	/**
	 * Declared as a String here, so ids are passed and compared as text in this class.
	 */
	private String id;
	private int desc_bl;
	private int description;
	private int goods_count;
	private String hpl;
	private int service;
	private int service_bl;
	private int ship;
	private int ship_bl;

	private String store_area_id;
	private String store_area_name;
	private int store_collect;
	private boolean store_flag;
	/**
	 * Kept as BigDecimal for exact decimal arithmetic, while the neighbouring store_full_num is a
	 * plain int count.
	 */
	private BigDecimal store_full_money;
	private int store_full_num;
	private String store_logo;
	private String store_name;
	private String store_qq;
	private int store_status;

	/**
	 * Overrides the BaseEntity accessor to return this class's private field, so through dynamic
	 * dispatch even a BaseEntity reference to a GantStore reads this value.
	 */
	@Override
	public Date getAddTime() {
		return addTime;
	}

	public int getDesc_bl() {
		return desc_bl;
	}

	public int getDescription() {
		return description;
	}

	public int getGoods_count() {
		return goods_count;
	}

	public String getHpl() {
		return hpl;
	}

	public String getId() {
		return id;
	}

	public int getService() {
		return service;
	}

	public int getService_bl() {
		return service_bl;
	}

	public int getShip() {
		return ship;
	}

	public int getShip_bl() {
		return ship_bl;
	}

	public String getStore_area_id() {
		return store_area_id;
	}

	public String getStore_area_name() {
		return store_area_name;
	}

	public int getStore_collect() {
		return store_collect;
	}

	public BigDecimal getStore_full_money() {
		return store_full_money;
	}

	public int getStore_full_num() {
		return store_full_num;
	}

	public String getStore_logo() {
		return store_logo;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getStore_qq() {
		return store_qq;
	}

	public int getStore_status() {
		return store_status;
	}

	/**
	 * The is-prefixed getter makes bean tools expose this boolean as the property store_flag.
	 */
	public boolean isStore_flag() {
		return store_flag;
	}

	/**
	 * Pairs with the getAddTime override above: both must keep using the same field, or a value
	 * set here would not be what getAddTime returns.
	 */
	@Override
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public void setDesc_bl(int desc_bl) {
		this.desc_bl = desc_bl;
	}

	public void setDescription(int description) {
		this.description = description;
	}

	public void setGoods_count(int goods_count) {
		this.goods_count = goods_count;
	}

	public void setHpl(String hpl) {
		this.hpl = hpl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setService(int service) {
		this.service = service;
	}

	public void setService_bl(int service_bl) {
		this.service_bl = service_bl;
	}

	public void setShip(int ship) {
		this.ship = ship;
	}

	public void setShip_bl(int ship_bl) {
		this.ship_bl = ship_bl;
	}

	public void setStore_area_id(String store_area_id) {
		this.store_area_id = store_area_id;
	}

	public void setStore_area_name(String store_area_name) {
		this.store_area_name = store_area_name;
	}

	public void setStore_collect(int store_collect) {
		this.store_collect = store_collect;
	}

	public void setStore_flag(boolean store_flag) {
		this.store_flag = store_flag;
	}

	public void setStore_full_money(BigDecimal store_full_money) {
		this.store_full_money = store_full_money;
	}

	public void setStore_full_num(int store_full_num) {
		this.store_full_num = store_full_num;
	}

	public void setStore_logo(String store_logo) {
		this.store_logo = store_logo;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setStore_qq(String store_qq) {
		this.store_qq = store_qq;
	}

	public void setStore_status(int store_status) {
		this.store_status = store_status;
	}

}

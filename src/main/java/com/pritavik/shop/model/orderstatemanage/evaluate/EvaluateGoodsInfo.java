/*
 * Describes one bought item inside an order waiting for a review: spec text, quantity, two item
 * ids, photo, name, unit price and line total. All of them are plain fields with getters and
 * setters and no derived values.
 */
package com.pritavik.shop.model.orderstatemanage.evaluate;

/**
 * 待评论 - 具体商品信息
 */
public class EvaluateGoodsInfo {
	/**
	 * The name starts with a capital letter, so the constructor and setSpec_info assign it without
	 * this. The lowercase parameter spec_info is a different name and does not shadow it.
	 */
	private String Spec_info;
	private int count;// 购物车中商品数量
	private long good_id;
	private long goods_id;// 商品id
	private String goods_main_photo;// 商品图片
	private String goods_name;// 商品名称
	private double goods_price;// 商品单价
	private double price;// 购物车中商品总价
	public EvaluateGoodsInfo() {
		
	}
	/**
	 * Stores all eight values as given, and price is not computed from goods_price and count.
	 * good_id and goods_id are adjacent long arguments, so swapping them still compiles.
	 */
	public EvaluateGoodsInfo(String spec_info, int count, long good_id,
			long goods_id, String goods_main_photo, String goods_name,
			double goods_price, double price) {
		Spec_info = spec_info;
		this.count = count;
		this.good_id = good_id;
		this.goods_id = goods_id;
		this.goods_main_photo = goods_main_photo;
		this.goods_name = goods_name;
		this.goods_price = goods_price;
		this.price = price;
	}
	public int getCount() {
		return count;
	}
	public long getGood_id() {
		return good_id;
	}
	public long getGoods_id() {
		return goods_id;
	}
	public String getGoods_main_photo() {
		return goods_main_photo;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public double getGoods_price() {
		return goods_price;
	}
	public double getPrice() {
		return price;
	}
	public String getSpec_info() {
		return Spec_info;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setGood_id(long good_id) {
		this.good_id = good_id;
	}
	public void setGoods_id(long goods_id) {
		this.goods_id = goods_id;
	}
	public void setGoods_main_photo(String goods_main_photo) {
		this.goods_main_photo = goods_main_photo;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setSpec_info(String spec_info) {
		Spec_info = spec_info;
	}

	
}

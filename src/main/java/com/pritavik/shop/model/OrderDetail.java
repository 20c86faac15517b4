/*
 * Adds the order time, receiver address, contact and amount fields to the shop order data it
 * inherits. fastjson fills them through the setters, so the setter names must match the JSON keys.
 * No value is derived here: the getters return what was parsed, and a missing key leaves a string
 * null or an amount 0.
 */
package com.pritavik.shop.model;

import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;

/**
 * 订单详情: 店铺订单信息(ObligationShopInfo)加上收货地址与各项金额, 由fastjson解析
 */
public class OrderDetail extends ObligationShopInfo {
	/**
	 * Kept as the raw string and not parsed into a date.
	 */
	private String addTime; // 下单时间 "yyyy-MM-dd HH:mm:ss"
	/**
	 * Callers check this field for emptiness to decide whether any detail was returned.
	 */
	private String area; // 为空时表示没有订单详情
	private String areaname; // 收货地区
	private String arrdess; // 收货详细地址
	private String trueName; // 收货人
	private String mobile; // 收货人电话
	/**
	 * The goods total and the three deductions are stored separately, and no payable sum is
	 * computed. For example, goods 100, coupon 10, gold 5 and balance 20 stay four separate
	 * values.
	 */
	private double goods_amount; // 商品总价
	private double couponPrice; // 优惠券抵扣
	private double money_gold; // 金币抵扣
	private double money; // 余额抵扣
	public String getAddTime() {
		return addTime;
	}
	public String getArea() {
		return area;
	}
	public String getAreaname() {
		return areaname;
	}
	public String getArrdess() {
		return arrdess;
	}
	public double getCouponPrice() {
		return couponPrice;
	}
	public double getGoods_amount() {
		return goods_amount;
	}
	public String getMobile() {
		return mobile;
	}
	public double getMoney() {
		return money;
	}
	public double getMoney_gold() {
		return money_gold;
	}
	public String getTrueName() {
		return trueName;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	public void setArrdess(String arrdess) {
		this.arrdess = arrdess;
	}
	public void setCouponPrice(double couponPrice) {
		this.couponPrice = couponPrice;
	}
	public void setGoods_amount(double goods_amount) {
		this.goods_amount = goods_amount;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public void setMoney_gold(double money_gold) {
		this.money_gold = money_gold;
	}
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
}

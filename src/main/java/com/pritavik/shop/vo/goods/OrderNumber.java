/*
 * Carries the figures for paying one or more orders: the buyer's available balance and gold, the
 * order total, the payment method, a virtual-order flag as text, the order numbers and the contact
 * details. Unlike the other types here it does not extend BaseEntity and has no id or
 * serialVersionUID.
 */
package com.pritavik.shop.vo.goods;

import java.math.BigDecimal;
import java.util.List;

/**
 * Accessors only store and return fields; no totals are checked against the balance here.
 */
public class OrderNumber {
	
	private BigDecimal availableBalance;//可用余额
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int gold;//金币
	/**
	 * Nullable BigDecimal with no link to the orders in order_id; it is not summed from them here.
	 */
	private BigDecimal order_TotalPrice;//订单总价格
	private String payment;//付款方式
	/**
	 * Held as a String, so any test of this flag must compare text.
	 */
	private String orderVirtual; //是否是虚拟用户和积分兑换
	/**
	 * Not initialised, so getOrder_id returns null until setOrder_id is called.
	 */
	private List<OrderNId> order_id; //订单的订单号
	private String ture_name; //姓名
	private String telephone; //座机
	private String area; //地址
	private String mobile; //电话
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}
	public int getGold() {
		return gold;
	}
	public BigDecimal getOrder_TotalPrice() {
		return order_TotalPrice;
	}
	public String getPayment() {
		return payment;
	}
	public String getOrderVirtual() {
		return orderVirtual;
	}
	public List<OrderNId> getOrder_id() {
		return order_id;
	}
	public String getTure_name() {
		return ture_name;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getArea() {
		return area;
	}
	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public void setOrder_TotalPrice(BigDecimal order_TotalPrice) {
		this.order_TotalPrice = order_TotalPrice;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public void setOrderVirtual(String orderVirtual) {
		this.orderVirtual = orderVirtual;
	}
	public void setOrder_id(List<OrderNId> order_id) {
		this.order_id = order_id;
	}
	public void setTure_name(String ture_name) {
		this.ture_name = ture_name;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * The mobile number is kept apart from telephone; the two are set separately.
	 */
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
}

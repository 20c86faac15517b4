/*
 * Holds a list of Couponb records, each carrying a coupon's amounts, validity times, serial and
 * status as strings. The list field is couponInfo, but its accessors are named getCoupon and
 * setCoupon; the setter stores the given list itself, and the getter returns null until the setter
 * has been called.
 */
package com.pritavik.shop.model;

import java.util.List;

/**
 * @Coupon用于缓存多种优惠口券信息
 */
public class Coupon {

	private List<Couponb> couponInfo;

	/**
	 * Returns the stored list directly, so a caller that modifies it changes this object's coupon
	 * list.
	 */
	public List<Couponb> getCoupon() {
		return couponInfo;
	}

	public void setCoupon(List<Couponb> couponInfo) {
		this.couponInfo = couponInfo;
	}

	/**
	 * Amounts and times are kept as strings, and any parsing is left to the caller.
	 */
	public static class Couponb {
		private String addTime;
		private String couponAmount;
		private String coupon_begin_time;
		private String coupon_end_time;
		private String coupon_order_amount;
		private String coupon_sn;
		/**
		 * Status is text with no allowed values defined here, so compare it as a string.
		 */
		private String status;
		public String getAddTime() {
			return addTime;
		}
		public String getCouponAmount() {
			return couponAmount;
		}
		public String getCoupon_begin_time() {
			return coupon_begin_time;
		}
		public String getCoupon_end_time() {
			return coupon_end_time;
		}
		public String getCoupon_order_amount() {
			return coupon_order_amount;
		}
		public String getCoupon_sn() {
			return coupon_sn;
		}
		public String getStatus() {
			return status;
		}
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public void setCouponAmount(String couponAmount) {
			this.couponAmount = couponAmount;
		}
		public void setCoupon_begin_time(String coupon_begin_time) {
			this.coupon_begin_time = coupon_begin_time;
		}
		public void setCoupon_end_time(String coupon_end_time) {
			this.coupon_end_time = coupon_end_time;
		}
		public void setCoupon_order_amount(String coupon_order_amount) {
			this.coupon_order_amount = coupon_order_amount;
		}
		public void setCoupon_sn(String coupon_sn) {
			this.coupon_sn = coupon_sn;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		
	}
}

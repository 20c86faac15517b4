/*
 * Holds one coupon offered while filling in an order: its amount, the order amount tied to it,
 * begin and end times, serial text, id and a status code. It is a mutable bean, set by the
 * eight-argument constructor or by setters and returned unchanged by getters. No validity window,
 * threshold or status is checked here, so comparing times or amounts is up to the caller.
 * writeordermanage keeps a list of these.
 */
package com.pritavik.shop.model.writeorder;

/**
 * 优惠券
 **/
public class Coupon {
    private String addTime;
    private double couponAmount;
    /**
     * Begin, end and add times are Strings, so nothing here parses or compares them.
     */
    private String coupon_begin_time;
    private String coupon_end_time;
    private long   coupon_id;
    /**
     * coupon_order_amoun is a separate double from couponAmount, and neither is checked against
     * the other.
     */
    private double coupon_order_amoun;
    private String coupon_sn;
    /**
     * status is an int code stored as given, and 0 when unset.
     */
    private int    status;

    public Coupon() {
    }

    public Coupon(String addTime, double couponAmount, String coupon_begin_time,
                  String coupon_end_time, long coupon_id, double coupon_order_amoun,
                  String coupon_sn, int status) {
        this.addTime = addTime;
        this.couponAmount = couponAmount;
        this.coupon_begin_time = coupon_begin_time;
        this.coupon_end_time = coupon_end_time;
        this.coupon_id = coupon_id;
        this.coupon_order_amoun = coupon_order_amoun;
        this.coupon_sn = coupon_sn;
        this.status = status;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public double getCoupon_order_amoun() {
        return coupon_order_amoun;
    }

    public String getCoupon_sn() {
        return coupon_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCoupon_begin_time(String coupon_begin_time) {
        this.coupon_begin_time = coupon_begin_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_order_amoun(double coupon_order_amoun) {
        this.coupon_order_amoun = coupon_order_amoun;
    }

    public void setCoupon_sn(String coupon_sn) {
        this.coupon_sn = coupon_sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

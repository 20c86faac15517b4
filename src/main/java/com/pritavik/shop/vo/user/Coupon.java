/*
 * Describes one coupon by its name, start and end times, two money amounts and a count, stored as
 * plain fields behind getters and setters; no method compares the times or the amounts, so nothing
 * here stops an end time earlier than the begin time.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 优惠券实体类
 *
 */
public class Coupon extends BaseEntity<Long> {

    private static final long serialVersionUID = 3451329542106791996L;
    private Long id;
    private Long coupon_acc_id;
    private String coupon_name;
    /**
     * The getters and setters pass the same Date instance in and out, so changing a Date after
     * setting it or after reading it also changes the value this coupon holds.
     */
    private Date coupon_begin_time;
    private Date coupon_end_time;
    /**
     * Amounts use BigDecimal, which is immutable, so unlike the dates they cannot be altered
     * through a returned reference.
     */
    private BigDecimal coupon_amount;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int coupon_count;
    private BigDecimal coupon_order_amount;

    public Long getCoupon_acc_id() {
        return coupon_acc_id;
    }

    public BigDecimal getCoupon_amount() {
        return coupon_amount;
    }

    public Date getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public Date getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public BigDecimal getCoupon_order_amount() {
        return coupon_order_amount;
    }

    public Long getId() {
        return id;
    }

    public void setCoupon_acc_id(Long coupon_acc_id) {
        this.coupon_acc_id = coupon_acc_id;
    }

    public void setCoupon_amount(BigDecimal coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_begin_time(Date coupon_begin_time) {
        this.coupon_begin_time = coupon_begin_time;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setCoupon_end_time(Date coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_order_amount(BigDecimal coupon_order_amount) {
        this.coupon_order_amount = coupon_order_amount;
    }

    public void setId(Long id) {
        this.id = id;
    }

}

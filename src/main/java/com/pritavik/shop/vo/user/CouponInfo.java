/*
 * Ties one user to one coupon by id, with a serial string and a status code, stored as plain
 * fields behind getters and setters.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户优惠券实体类
 *
 */
public class CouponInfo extends BaseEntity<Long> {

    private static final long serialVersionUID = 3177383085495882850L;
    private Long id;
    private Long user_id;
    private Long coupon_id;
    private String coupon_sn;
    /**
     * status is a primitive int with no named values defined here, so an unset record reads 0 and
     * setStatus accepts any int.
     */
    private int status;

    public Long getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_sn() {
        return coupon_sn;
    }

    public Long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setCoupon_id(Long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_sn(String coupon_sn) {
        this.coupon_sn = coupon_sn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}

/*
 * Bundles what an order-filling step needs: per-store carts as writeordershop entries, available
 * coupons, a balance, a gold amount and a password flag. It only stores and returns these values.
 * Nothing here applies a coupon, checks the balance or totals the carts.
 */
package com.pritavik.shop.model.writeorder;

import java.util.List;

public class writeordermanage {
    private double          availableBalance;
    /**
     * Both lists are stored by reference without copying, and are null until set.
     */
    private List<writeordershop> goodcart1;
    private List<Coupon>    coupon;
    /**
     * gold is a long, but getGold returns it widened to double while setGold takes a long; for
     * example, setGold(5) then getGold() yields 5.0.
     */
    private long            gold;
    private boolean         ispassword;

    public writeordermanage() {
    }

    public writeordermanage(double availableBalance,
                            List<writeordershop> goodcart1, List<Coupon> coupon, long gold,
                            boolean ispassword) {
        this.availableBalance = availableBalance;
        this.goodcart1 = goodcart1;
        this.coupon = coupon;
        this.gold = gold;
        this.ispassword = ispassword;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public double getGold() {
        return gold;
    }

    public List<writeordershop> getGoodcart1() {
        return goodcart1;
    }

    /**
     * The boolean getter is isIspassword, so JavaBeans-style introspection names the property
     * ispassword.
     */
    public boolean isIspassword() {
        return ispassword;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public void setGoodcart1(List<writeordershop> goodcart1) {
        this.goodcart1 = goodcart1;
    }

    public void setIspassword(boolean ispassword) {
        this.ispassword = ispassword;
    }
}

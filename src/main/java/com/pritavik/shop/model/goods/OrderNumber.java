/*
 * Bundles a list of order ids with a total price, an available balance, an int gold amount, a
 * payment string and contact details (name, mobile, telephone, area). It does not extend
 * BaseEntity and has no id of its own. No method compares order_TotalPrice with availableBalance
 * or gold, so any check that the funds suffice belongs to the caller.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.OrderNId;
import java.math.BigDecimal;
import java.util.List;

public class OrderNumber {
    private String area;
    private BigDecimal availableBalance;
    /**
     * gold is an int, while the other amounts are BigDecimal.
     */
    private int gold;
    private String mobile;
    private BigDecimal order_TotalPrice;
    /**
     * order_id holds a list of OrderNId entries and is null until setOrder_id runs;
     * order_TotalPrice is not recomputed when this list changes.
     */
    private List<OrderNId> order_id;
    private String payment;
    private String telephone;
    private String ture_name;

    public String getArea() {
        return this.area;
    }

    public BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public int getGold() {
        return this.gold;
    }

    public String getMobile() {
        return this.mobile;
    }

    public BigDecimal getOrder_TotalPrice() {
        return this.order_TotalPrice;
    }

    public List<OrderNId> getOrder_id() {
        return this.order_id;
    }

    public String getPayment() {
        return this.payment;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getTure_name() {
        return this.ture_name;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_TotalPrice(BigDecimal order_TotalPrice) {
        this.order_TotalPrice = order_TotalPrice;
    }

    public void setOrder_id(List<OrderNId> order_id) {
        this.order_id = order_id;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTure_name(String ture_name) {
        this.ture_name = ture_name;
    }

}

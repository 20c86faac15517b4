/*
 * Mutable bean combining a record's add time, count, ecName, refund amount, return state and type
 * codes and ship code with a nested AfterGoodsInfo and AfterGoodsTransInfo. Every field is read
 * and written only through getters and setters, with no checks.
 */
package com.pritavik.shop.model.aftertrack;

import java.util.Date;

public class AfterTrack {

    private Date addTime;

    private int count;

    private String ecName;

    /**
     * The refund is a double that defaults to 0.0 when never set.
     */
    private double refund;

    /**
     * This int code has no range check in the bean and is 0 until it is set.
     */
    private int returnState;

    private String shipCode;

    /**
     * Int code read and written through getTeturnType and setTeturnType; it defaults to 0.
     */
    private int teturnType;

    /**
     * Both nested objects are stored by reference and stay null until setGoods or setTransInfo is
     * called, so readers must check for null.
     */
    private AfterGoodsInfo goods;
    private AfterGoodsTransInfo transInfo;


    public Date getAddTime() {
        return addTime;
    }

    public int getCount() {
        return count;
    }

    public String getEcName() {
        return ecName;
    }

    public double getRefund() {
        return refund;
    }

    public int getReturnState() {
        return returnState;
    }

    public String getShipCode() {
        return shipCode;
    }

    public int getTeturnType() {
        return teturnType;
    }

    public AfterGoodsInfo getGoods() {
        return goods;
    }

    public AfterGoodsTransInfo getTransInfo() {
        return transInfo;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEcName(String ecName) {
        this.ecName = ecName;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public void setTeturnType(int teturnType) {
        this.teturnType = teturnType;
    }


    public void setGoods(AfterGoodsInfo goods) {
        this.goods = goods;
    }

    public void setTransInfo(AfterGoodsTransInfo transInfo) {
        this.transInfo = transInfo;
    }
}

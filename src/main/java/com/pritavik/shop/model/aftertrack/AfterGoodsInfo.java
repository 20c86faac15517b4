/*
 * Mutable bean for one ordered item: record id, goods id, quantity, image and name, order id,
 * status and time, store name, price and spec text. It has no logic. Each of its eleven fields has
 * a plain getter and setter, and AfterTrack in this package holds one instance as its goods.
 */
package com.pritavik.shop.model.aftertrack;

import java.util.Date;

/**
 * 物流详情
 * id
 * <p/>
 * count
 * <p/>
 * goods_img
 * <p/>
 * goods_name
 * <p/>
 * goodId
 * <p/>
 * order_id
 * <p/>
 * order_status
 * <p/>
 * order_time
 * <p/>
 * specInfo
 * <p/>
 * storePrice
 * <p/>
 * store_name
 */
public class AfterGoodsInfo {
    /**
     * Long record id, kept separate from goodId; both default to 0 when never set.
     */
    private long id;
    /**
     * Quantity as an int; nothing rejects zero or negative values.
     */
    private int count;
    private String goods_img;
    private String goods_name;
    private long goodId;
    /**
     * Unlike id and goodId, the order id is a String, so it is matched as text rather than by
     * numeric value.
     */
    private String order_id;
    private String order_status;
    /**
     * getOrder_time and setOrder_time pass the same Date object in and out with no copy, so a
     * change made through either reference shows up in this bean.
     */
    private Date order_time;
    /**
     * Price is a plain double that defaults to 0.0.
     */
    private double storePrice;
    private String store_name;
    private String specInfo;


    public int getCount() {
        return count;
    }

    public long getGoodId() {
        return goodId;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public long getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public Date getOrder_time() {
        return order_time;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public double getStorePrice() {
        return storePrice;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_time(Date order_time) {
        this.order_time = order_time;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}

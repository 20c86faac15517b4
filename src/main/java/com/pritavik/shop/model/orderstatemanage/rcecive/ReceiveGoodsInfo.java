/*
 * Holds one goods line of a received order as a plain mutable bean. The fields are filled either
 * through the no-argument constructor plus setters, or through the eight-argument constructor, and
 * the getters return them unchanged. Nothing is computed, validated or derived, prices are kept as
 * double, and the two id fields are independent of each other.
 */
package com.pritavik.shop.model.orderstatemanage.rcecive;

/**
 * 商品信息实体类
 **/
public class ReceiveGoodsInfo {
    /**
     * Spec_info starts with a capital letter, so the constructor and setSpec_info assign it
     * without this; its accessors are still getSpec_info and setSpec_info.
     */
    private String Spec_info;
    private int    count;
    private long   good_id;
    /**
     * goods_id is stored apart from good_id, and nothing here links the two, so each must be set
     * on its own.
     */
    private long   goods_id;
    private String goods_main_photo;
    private String goods_name;
    /**
     * goods_price and price are two independent doubles; neither is derived from the other or from
     * count.
     */
    private double goods_price;
    private double price;

    public ReceiveGoodsInfo() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order, and none is checked, so a null
     * name or a negative count is stored as given.
     */
    public ReceiveGoodsInfo(String spec_info, int count, long good_id,
                            long goods_id, String goods_main_photo, String goods_name,
                            double goods_price, double price) {
        Spec_info = spec_info;
        this.count = count;
        this.good_id = good_id;
        this.goods_id = goods_id;
        this.goods_main_photo = goods_main_photo;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public long getGood_id() {
        return good_id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public String getGoods_main_photo() {
        return goods_main_photo;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getPrice() {
        return price;
    }

    public String getSpec_info() {
        return Spec_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGood_id(long good_id) {
        this.good_id = good_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_main_photo(String goods_main_photo) {
        this.goods_main_photo = goods_main_photo;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSpec_info(String spec_info) {
        Spec_info = spec_info;
    }
}

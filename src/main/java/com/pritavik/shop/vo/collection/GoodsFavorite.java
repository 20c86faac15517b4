/*
 * Describes one favorited product for display, pairing the record's own id with the good_id, name,
 * price, main photo and store name of the product. Apart from good_flag, every field starts at
 * null or zero until set.
 */
package com.pritavik.shop.vo.collection;

public class GoodsFavorite{
    private long id;
    private long good_id;
    private String good_name;
    private double good_price;
    private String goods_main_photo;
    private String store_name;
    /**
     * A String, not a boolean, that starts as the text "false"; setGood_flag accepts any text, so
     * readers comparing it must match the exact spelling stored.
     */
    private String good_flag = "false";

    public String getGood_flag() {
        return good_flag;
    }

    public long getGood_id() {
        return good_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public double getGood_price() {
        return good_price;
    }

    public String getGoods_main_photo() {
        return goods_main_photo;
    }

    public long getId() {
        return id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setGood_flag(String good_flag) {
        this.good_flag = good_flag;
    }

    public void setGood_id(long good_id) {
        this.good_id = good_id;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setGood_price(double good_price) {
        this.good_price = good_price;
    }

    public void setGoods_main_photo(String goods_main_photo) {
        this.goods_main_photo = goods_main_photo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}

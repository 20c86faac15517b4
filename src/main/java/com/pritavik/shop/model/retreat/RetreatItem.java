/*
 * Describes one entry in a return-and-refund listing: goods name, image, spec, count, price, store
 * name, order references, a state code and a type code. It declares no constructor, so only the
 * implicit no-argument one exists. Every field starts at null or 0, is filled through setters and
 * is read back unchanged through getters.
 */
package com.pritavik.shop.model.retreat;

public class RetreatItem {
    private String addTime;
    private int    gc_count;
    private long   good_id;
    private String good_name;
    private long   id;
    private String img;
    /**
     * Two order references are kept, order as a long and order_id as a String, and nothing here
     * ties one to the other.
     */
    private long   order;
    private String order_id;
    /**
     * returnState and teturnType are int codes stored as given. No range is enforced, and an unset
     * one reads as 0.
     */
    private int    returnState;
    private String spec_info;
    /**
     * store_price is stored with no link to gc_count; no line total is computed here.
     */
    private double store_price;
    /**
     * Accessor names follow these field names exactly, so code that matches by name must use
     * getStroe_name and getTeturnType.
     */
    private String stroe_name;
    private int    teturnType;

    public String getAddTime() {
        return addTime;
    }

    public int getGc_count() {
        return gc_count;
    }

    public long getGood_id() {
        return good_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getOrder() {
        return order;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getReturnState() {
        return returnState;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public double getStore_price() {
        return store_price;
    }

    public String getStroe_name() {
        return stroe_name;
    }

    public int getTeturnType() {
        return teturnType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setGc_count(int gc_count) {
        this.gc_count = gc_count;
    }

    public void setGood_id(long good_id) {
        this.good_id = good_id;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public void setStore_price(double store_price) {
        this.store_price = store_price;
    }

    public void setStroe_name(String stroe_name) {
        this.stroe_name = stroe_name;
    }

    public void setTeturnType(int teturnType) {
        this.teturnType = teturnType;
    }
}

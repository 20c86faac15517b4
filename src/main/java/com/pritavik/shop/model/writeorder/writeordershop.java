/*
 * Groups the order-filling goods lines of one store with that store's id, name, postage and price.
 * It is a plain bean: values are stored and returned as given. price is not recomputed from the
 * goods lines or from postage.
 */
package com.pritavik.shop.model.writeorder;

import java.util.List;

public class writeordershop {

    /**
     * The goods list is held by reference as passed, and is null after the no-argument constructor
     * until setGoods1 is called.
     */
    private List<writeordergoods> goods1;
    private double          postage;
    /**
     * postage and price are independent doubles, so changing one never adjusts the other.
     */
    private double          price;
    private long            storeId;
    private String          storeName;

    public writeordershop() {
    }

    public writeordershop(List<writeordergoods> goods1, double postage,
                          double price, long storeId, String storeName) {
        this.goods1 = goods1;
        this.postage = postage;
        this.price = price;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public List<writeordergoods> getGoods1() {
        return goods1;
    }

    public double getPostage() {
        return postage;
    }

    public double getPrice() {
        return price;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setGoods1(List<writeordergoods> goods1) {
        this.goods1 = goods1;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

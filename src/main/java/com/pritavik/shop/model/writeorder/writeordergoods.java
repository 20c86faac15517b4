/*
 * Holds one goods line on the order-filling screen: count, goods and line ids, name, image, spec
 * text and store price. Values go in through the seven-argument constructor or setters and come
 * back unchanged. writeordershop groups these lines per store.
 */
package com.pritavik.shop.model.writeorder;

public class writeordergoods {
    private int    count;
    private long   goodId;
    private String goods_img;
    private String goods_name;
    /**
     * id is kept apart from goodId; both are plain longs that read 0 when unset.
     */
    private long   id;
    private String specInfo;
    /**
     * storePrice is stored as given, and no product with count is computed here, so a line total
     * must be worked out by the caller.
     */
    private double storePrice;

    public writeordergoods() {
    }

    /**
     * Argument order matches field order, and no value is checked, so a zero or negative count is
     * kept.
     */
    public writeordergoods(int count, long goodId, String goods_img,
                           String goods_name, long id, String specInfo, double storePrice) {
        this.count = count;
        this.goodId = goodId;
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.id = id;
        this.specInfo = specInfo;
        this.storePrice = storePrice;
    }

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

    public String getSpecInfo() {
        return specInfo;
    }

    public double getStorePrice() {
        return storePrice;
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

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }
}

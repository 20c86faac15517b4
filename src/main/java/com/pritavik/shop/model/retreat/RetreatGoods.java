/*
 * Wraps one page of return-and-refund entries: a list of RetreatItem plus paging values. These are
 * set through the constructor or setters and read back unchanged. Nothing checks that size or
 * pageTotal match the list.
 */
package com.pritavik.shop.model.retreat;

import java.util.List;

/**
 * 退货退款item管理
 **/
public class RetreatGoods {
    /**
     * Held by reference as passed, and null until set after the no-argument constructor.
     */
    private List<RetreatItem> goodsReturnItem;
    private int               pageCount;
    /**
     * pageNum is text, unlike the int fields pageCount, pageTotal and size.
     */
    private String            pageNum;
    private int               pageTotal;
    private int               size;

    public RetreatGoods() {
    }

    public RetreatGoods(List<RetreatItem> goodsReturnItem, int pageCount,
                        String pageNum, int pageTotal, int size) {
        this.goodsReturnItem = goodsReturnItem;
        this.pageCount = pageCount;
        this.pageNum = pageNum;
        this.pageTotal = pageTotal;
        this.size = size;
    }

    public List<RetreatItem> getGoodsReturnItem() {
        return goodsReturnItem;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getPageNum() {
        return pageNum;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getSize() {
        return size;
    }

    public void setGoodsReturnItem(List<RetreatItem> goodsReturnItem) {
        this.goodsReturnItem = goodsReturnItem;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

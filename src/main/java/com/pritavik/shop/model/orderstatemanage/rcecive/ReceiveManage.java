/*
 * Carries one page of a received-orders listing: a list of ReceiveShopInfo entries together with
 * paging figures and three separate int counters. Values come in through the constructor or
 * setters and leave through the getters without any calculation. Nothing keeps pageCount,
 * pageTotal, size and the list's length consistent with each other.
 */
package com.pritavik.shop.model.orderstatemanage.rcecive;

import java.util.List;

public class ReceiveManage {
    /**
     * daifu, daiping and daishou are plain counters that default to 0; nothing here fills them
     * from orderForms.
     */
    private int                  daifu;
    private int                  daiping;
    private int                  daishou;
    /**
     * The list reference is stored as passed, with no copy, so later changes to the caller's list
     * show through getOrderForms. It is null until set.
     */
    private List<ReceiveShopInfo> orderForms;
    private int                  pageCount;
    /**
     * pageNum is a String while the other paging fields are int, so callers convert it themselves.
     */
    private String               pageNum;
    private int                  pageTotal;
    private int                  size;
    public ReceiveManage() {
    }

    public ReceiveManage(int daifu, int daiping, int daishou,
                         List<ReceiveShopInfo> orderForms, int pageCount,
                         String pageNum, int pageTotal, int size) {
        this.daifu = daifu;
        this.daiping = daiping;
        this.daishou = daishou;
        this.orderForms = orderForms;
        this.pageCount = pageCount;
        this.pageNum = pageNum;
        this.pageTotal = pageTotal;
        this.size = size;
    }

    public int getDaifu() {
        return daifu;
    }

    public int getDaiping() {
        return daiping;
    }

    public int getDaishou() {
        return daishou;
    }

    public List<ReceiveShopInfo> getOrderForms() {
        return orderForms;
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

    public void setDaifu(int daifu) {
        this.daifu = daifu;
    }

    public void setDaiping(int daiping) {
        this.daiping = daiping;
    }

    public void setDaishou(int daishou) {
        this.daishou = daishou;
    }

    public void setOrderForms(List<ReceiveShopInfo> orderForms) {
        this.orderForms = orderForms;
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

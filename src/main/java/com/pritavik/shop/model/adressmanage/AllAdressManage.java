/*
 * Mutable bean holding paging counters and an area string, with nothing beyond plain getters and
 * setters.
 */
package com.pritavik.shop.model.adressmanage;

public class AllAdressManage{
    /**
     * No setter checks ranges, so zero or negative counts are stored as given, and each int stays
     * 0 until it is set.
     */
    private int pageCount;
    private int pageNum;
    private String area;
    private int pageTotal;
    private int size;
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    public int getPageNum() {
        return pageNum;
    }

    public void setArea(String area) {
        this.area = area;
    }
    public String getArea() {
        return area;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }
    public int getPageTotal() {
        return pageTotal;
    }

    public void setSize(int size) {
        this.size = size;
    }
    public int getSize() {
        return size;
    }

}

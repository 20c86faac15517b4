/*
 * Carries one page of favorited goods: the favorite list with paging counts beside it, as a plain
 * bean with no explicit constructor, so a fresh instance has a null list and zero counts.
 */
package com.pritavik.shop.vo.collection;

import java.util.List;

public class GoodsCollection {
    private List<GoodsFavorite> favorite;

    private int pageCount;                  //总页数
    /**
     * Unlike the two counts, the current page number is held as text.
     */
    private String pageNum;
    private int pageTotal;                  //总数

    public List<GoodsFavorite> getFavorite() {
        return favorite;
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

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getFavorite().
     */
    public void setFavorite(List<GoodsFavorite> favorite) {
        this.favorite = favorite;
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
}

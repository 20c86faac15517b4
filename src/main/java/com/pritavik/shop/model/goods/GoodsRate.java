/*
 * Carries a goods rating summary together with one page of GoodsEva evaluations and the paging
 * numbers for that page. Each field is set and read independently, and nothing here computes
 * counts, rates or page totals from the eva list. The caller that fills this object must therefore
 * keep those numbers consistent.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsEva;
import java.util.List;

public class GoodsRate {
    private int comments;
    private int comments_num;
    /**
     * eva is not initialised, so getEva returns null until setEva runs, not an empty list.
     */
    private List<GoodsEva> eva;
    private boolean flag;
    private int negative_num;
    /**
     * pageNumber, pageSize, totalElements and totalPages are plain ints. If pages are counted by
     * ceiling division, 45 elements at a pageSize of 10 need totalPages set to 5 by the caller,
     * because nothing here derives it.
     */
    private int pageNumber;
    private int pageSize;
    private int rate;
    private int rate_num;
    private int totalElements;
    private int totalPages;

    public int getComments() {
        return this.comments;
    }

    public int getComments_num() {
        return this.comments_num;
    }

    public List<GoodsEva> getEva() {
        return this.eva;
    }

    public int getNegative_num() {
        return this.negative_num;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getRate() {
        return this.rate;
    }

    public int getRate_num() {
        return this.rate_num;
    }

    public int getTotalElements() {
        return this.totalElements;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setComments_num(int comments_num) {
        this.comments_num = comments_num;
    }

    public void setEva(List<GoodsEva> eva) {
        this.eva = eva;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setNegative_num(int negative_num) {
        this.negative_num = negative_num;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRate_num(int rate_num) {
        this.rate_num = rate_num;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

}

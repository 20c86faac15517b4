package com.pritavik.shop.model.aftertrack;

import java.util.List;

/**
 * 物流跟踪: data holds the transit entries; it may be null until set.
 */
public class AfterGoodsTransInfo {
    /**
     * Entries keep the order in which they were set. Nothing here sorts them.
     */
    private List<TransInfo> data;

    public List<TransInfo> getData() {
        return data;
    }

    public void setData(List<TransInfo> data) {
        this.data = data;
    }
}

/*
 * Caches one menu row's title view and is stored as the row's tag, so recycled rows skip
 * findViewById.
 */
package com.pritavik.shop.adapter2;

import android.widget.TextView;

/**
 * 采购分类一级页面各项的holder
 */
class CategoryMenuViewHolder{
    final CategoryMenuAdapter adapter;

    TextView titleView;					// 一级商品分类每项的标题

    /**
     * 构造函数
     */
    CategoryMenuViewHolder(CategoryMenuAdapter adapter){
        this.adapter = adapter;
    }
}

/*
 * Caches the title and secondary text views of one option row and is kept as its tag so
 * TextListAdapter can reuse it.
 */
package com.pritavik.shop.adapter2;

import android.widget.TextView;

/**
 *  商品详情规格选择部分公共的选项信息容器类
 */
class TextViewHolder {

    final TextListAdapter adapter;

    TextView titleView;
    TextView secondaryView;

    TextViewHolder(TextListAdapter adapter){
        this.adapter = adapter;
    }
}

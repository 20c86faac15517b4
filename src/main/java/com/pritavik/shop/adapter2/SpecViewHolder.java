/*
 * Caches the name and price views of one spec row and is kept as its tag so SpecAdapter can reuse
 * the row.
 */
package com.pritavik.shop.adapter2;

import android.widget.TextView;

/**
 * 商品规格item的ViewHolder
 */
class SpecViewHolder {

    final SpecAdapter adapter;

    TextView nameView;
    TextView priceView;

    SpecViewHolder(SpecAdapter adapter){
        this.adapter = adapter;
    }
}

/*
 * Caches the name TextView of one AreaAdapter row so recycled rows skip lookups.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

public class AreaViewHolder {
    final AreaAdapter owner;
    TextView nameView;

    public AreaViewHolder(AreaAdapter owner) {
        this.owner = owner;
    }
}

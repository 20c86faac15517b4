/*
 * Holds the text and time views of one TransInfoAdapter row, kept as the row's tag.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

class TransInfoViewHolder {
    final TransInfoAdapter owner;
    TextView contextView;
    TextView timeView;

    TransInfoViewHolder(TransInfoAdapter owner) {
        this.owner = owner;
    }
}

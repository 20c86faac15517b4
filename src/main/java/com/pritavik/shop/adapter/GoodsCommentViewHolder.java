/*
 * Holds the four views of one GoodsCommentAdapter row, kept as the row's tag for reuse.
 */
package com.pritavik.shop.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

class GoodsCommentViewHolder {
    final GoodsCommentAdapter owner;
    TextView nameView;
    TextView dateView;
    TextView contentView;
    RatingBar ratingBar;

    GoodsCommentViewHolder(GoodsCommentAdapter owner) {
        this.owner = owner;
    }
}

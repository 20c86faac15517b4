/*
 * Holds the checkbox and two texts of one SelectableCouponAdapter row, kept as the row's tag for
 * reuse.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class SelectableCouponViewHolder {
    final SelectableCouponAdapter owner;
    TextView amountView;
    TextView tipView;
    CheckBox checkBox;

    SelectableCouponViewHolder(SelectableCouponAdapter owner) {
        this.owner = owner;
    }
}

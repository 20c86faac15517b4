/*
 * Holds the five views of one CouponAdapter row, kept as the row's tag so a recycled row is
 * refilled without new lookups.
 */
package com.pritavik.shop.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class CouponViewHolder {
    final CouponAdapter owner;
    TextView amountView;
    TextView conditionView;
    TextView titleView;
    TextView validityView;
    RelativeLayout maskLayout;

    CouponViewHolder(CouponAdapter owner) {
        this.owner = owner;
    }
}

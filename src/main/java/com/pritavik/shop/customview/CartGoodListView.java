package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods of one shop inside a cart row; shows all of them, as the row scrolls with the cart.
 */
public class CartGoodListView extends ClistView_NoScroll {

	/**
	 * The full-height measuring comes from ClistView_NoScroll.
	 */
	public CartGoodListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

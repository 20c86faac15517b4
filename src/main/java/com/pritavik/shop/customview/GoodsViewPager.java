package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods picture pager; it sits in the goods page's scroll views, so horizontal drags stay
 * with the pager as in TouchedViewPager.
 */
public class GoodsViewPager extends TouchedViewPager {

	/**
	 * All drag handling comes from TouchedViewPager.
	 */
	public GoodsViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search screen's keyword area: the words wrap to the next line like the goods attribute
 * labels do.
 */
public class FlowLayout extends AutoNextLineLinearlayout {

	/**
	 * All wrapping comes from AutoNextLineLinearlayout.
	 */
	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

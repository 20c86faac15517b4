package com.pritavik.shop.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that measures tall enough for all its rows, so it shows every row inside a scrolling
 * parent instead of scrolling by itself.
 */
public class ClistView_NoScroll extends ListView {

	public ClistView_NoScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Draws the lines between rows in the given color (a color value, not a resource id) and height in pixels. */
	public void setListLine(int color, int height) {
		setDivider(new ColorDrawable(color));
		setDividerHeight(height);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size lets the list measure every row. The shift keeps the size
		// within the bits a measure spec leaves beside its mode.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}

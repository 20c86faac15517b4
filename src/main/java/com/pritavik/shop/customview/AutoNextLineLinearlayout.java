/*
 * Places children the way words wrap in text. onMeasure sets each visible child left to right with
 * its margins. When a child would overflow, it starts a new row below the tallest child of the
 * current row. Each rectangle is stored in childBounds, and onLayout only applies the stored
 * rectangles. It therefore relies on the last measure pass having seen the same children.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child would pass the
 * right edge. Each child's place is worked out while measuring and kept in a LineLayoutInfo.
 */
public class AutoNextLineLinearlayout extends LinearLayout {
	/**
	 * The list is indexed like the children, GONE ones included, so onLayout can fetch child i's
	 * rectangle by the same index.
	 */
	private final List<LineLayoutInfo> childBounds = new ArrayList<LineLayoutInfo>();

	public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With an unspecified width, every child stays on one row.
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		childBounds.clear();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LineLayoutInfo info = new LineLayoutInfo(this);
			childBounds.add(info);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// The x > 0 test keeps a child that is wider than the row from leaving an empty row
			// above it. For example, with maxWidth 300 and three children 120 wide, the third
			// gives 240 + 120 = 360 > 300, so it moves to x 0 on the second row.
			if (x > 0 && x + width > maxWidth) {
				x = 0;
				y += lineHeight;
				lineHeight = 0;
			}
			info.left = getPaddingLeft() + x + lp.leftMargin;
			info.top = getPaddingTop() + y + lp.topMargin;
			info.right = info.left + child.getMeasuredWidth();
			info.bottom = info.top + child.getMeasuredHeight();
			x += width;
			lineHeight = Math.max(lineHeight, height);
			usedWidth = Math.max(usedWidth, x);
		}
		// The width is the widest row rather than the offered width; resolveSize then fits both
		// sizes to their specs.
		int width = usedWidth + getPaddingLeft() + getPaddingRight();
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount() && i < childBounds.size(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				LineLayoutInfo info = childBounds.get(i);
				child.layout(info.left, info.top, info.right, info.bottom);
			}
		}
	}
}

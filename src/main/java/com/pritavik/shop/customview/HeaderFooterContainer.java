/*
 * Frame whose width and horizontal position follow the GridViewWithHeaderAndFooter passed in,
 * matching the grid's content area.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.widget.FrameLayout;

class HeaderFooterContainer extends FrameLayout
{
	final GridViewWithHeaderAndFooter gridView;
  
  public HeaderFooterContainer(GridViewWithHeaderAndFooter gridView,Context context)
  {
    super(context);
    this.gridView = gridView;
  }
  
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    // For example, grid padding 16, own padding 0 and left 0 shift the frame 16 pixels right.
    int i = this.gridView.getPaddingLeft() + getPaddingLeft();
    if (i != left) {
      // 对齐到GridView的左内边距
      offsetLeftAndRight(i - left);
    }
    super.onLayout(changed, left, top, right, bottom);
  }
  
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
  	// Width becomes the grid's measured width minus its left and right padding, keeping the
  	// incoming mode. For example, 1080 wide with 16 padding on each side gives 1048.
  	int newSpcecMeasure=
          MeasureSpec.makeMeasureSpec(gridView.getMeasuredWidth()
               - gridView.getPaddingLeft() - gridView.getPaddingRight(), 
               MeasureSpec.getMode(widthMeasureSpec));
    super.onMeasure(newSpcecMeasure,heightMeasureSpec);
  }
}

/*
 * Callbacks for a touch going down, a new scrollY value, and the touch lifting or cancelling.
 */
package com.pritavik.shop.customview;

public abstract interface ObservableScrollListener
{
  public abstract void onDownMotionEvent();

  public abstract void onScrollChanged(int scrollY);

  public abstract void onUpOrCancelMotionEvent();
}

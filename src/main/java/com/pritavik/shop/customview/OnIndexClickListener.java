/*
 * Callback that reports a click by the clicked item's int index.
 */
package com.pritavik.shop.customview;

public interface OnIndexClickListener {
	public void onClickListener(int index);
}

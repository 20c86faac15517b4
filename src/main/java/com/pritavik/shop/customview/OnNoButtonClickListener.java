/*
 * Run by ConfirmDialog when its no button is pressed, before dismissing.
 */
package com.pritavik.shop.customview;

public interface OnNoButtonClickListener {
	void NoButtonListener();

}

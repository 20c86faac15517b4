/*
 * Run by ConfirmDialog when its yes button is pressed, before dismissing.
 */
package com.pritavik.shop.customview;

public interface OnYesButtonClickListener {
	void YesButtonListener();
}

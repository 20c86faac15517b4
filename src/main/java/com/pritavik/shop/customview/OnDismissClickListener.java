/*
 * Receives the selected spec names, quantity and price text when GoodsAttrPopup is dismissed.
 */
package com.pritavik.shop.customview;

public interface OnDismissClickListener {
	public void DissminssClickListener(String specNames, String count,
			String price);
}

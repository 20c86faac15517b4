package com.pritavik.shop.callback;

/**
 * Callback with no arguments, kept in CallbackRegistry's goodAttrListener slot.
 */
public interface GoodAttrListener {
	public void ClickOnGoodAttrListener();
}

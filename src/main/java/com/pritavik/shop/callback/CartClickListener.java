package com.pritavik.shop.callback;

/**
 * Callback receiving a boxed Boolean flag, which may be null, plus record and goods id strings.
 */
public interface CartClickListener {
	public void ClickOnCartListener(Boolean ifChecked, String recordId, String goodsId);
}

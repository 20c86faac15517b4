package com.pritavik.shop.callback;

/**
 * Callback receiving a boxed Boolean flag, a record id string and an int number.
 */
public interface GoodDetailListener {
	public void ClickOnGoodDetialListener(Boolean ifChecked, String recordId, int number);
}

package com.pritavik.shop.callback;

import android.widget.CheckBox;

import com.pritavik.shop.model.goodscart.CartShop;

/**
 * Callback receiving an int position, that position's CartShop and a CheckBox, kept in
 * CallbackRegistry's parentSelectListener.
 */
public interface ParentSelectListener {
	public void ClickOnCheckedSelectListener(int position, CartShop shop, CheckBox checkBox);
}

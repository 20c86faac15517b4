/*
 * Caches the views of one cart goods row, including its count controls and checkbox, so
 * CartShopAdapter can rebind a recycled row without looking the views up again.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CartGoodViewHolder {
	final CartShopAdapter owner;
	ImageView goodsImage;
	TextView nameView;
	TextView specView;
	LinearLayout actionLayout;
	LinearLayout contentLayout;
	TextView priceView;
	TextView subtotalView;
	ImageView plusIcon;
	ImageView minusIcon;
	TextView countView;
	CheckBox checkBox;

	CartGoodViewHolder(CartShopAdapter owner) {
		super();
		this.owner = owner;
	}
}

/*
 * Keeps the icon, name, nested goods list and checkbox of one shop row so CartShopAdapter2 can
 * rebind a recycled row without looking them up.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.customview.CartGoodListView;

class CartShopViewHolder {
	final CartShopAdapter2 owner;
	ImageView shopIcon;
	TextView shopName;
	CartGoodListView goodsList;
	CheckBox checkBox;

	CartShopViewHolder(CartShopAdapter2 owner) {
		super();
		this.owner = owner;
	}
}

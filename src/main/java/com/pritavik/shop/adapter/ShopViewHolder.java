package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Caches the child views of one order row for ObligationShopAdapter, so a recycled row needs no
 * findViewById calls.
 */
class ShopViewHolder {
	ImageView shopImage;
	TextView shopName;
	ListView goodsList;
	TextView shopStatus;
	TextView countText;
	TextView totalPriceText;
	TextView shippingText;
	Button checkStandButton;
	Button cancelButton;
	final ObligationShopAdapter adapter;
	ShopViewHolder(ObligationShopAdapter adapter){
		super();
		this.adapter = adapter;
	}
}

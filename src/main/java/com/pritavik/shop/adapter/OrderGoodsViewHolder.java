/*
 * Caches the views of one order goods row so OrderGoodsAdapter looks them up once per inflated row
 * and reads them back from the view tag.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class OrderGoodsViewHolder {
	final OrderGoodsAdapter adapter;

	OrderGoodsViewHolder(final OrderGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView image;
	TextView name, spec, price, originalPrice, count;
	RelativeLayout buttonLayout;
	Button firstButton, secondButton, thirdButton;
}

/*
 * Holds the child views of one goods row so GoodsAdapter can skip findViewById when a row is
 * recycled.
 */
package com.pritavik.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {
	ImageView goodsImage;
	TextView goodsName;
	TextView specInfo;
	TextView price;
	TextView originPrice;
	TextView count;
	final GoodsAdapter adapter;
	GoodsViewHolder(GoodsAdapter adapter){
		super();
		this.adapter = adapter;
	}
}

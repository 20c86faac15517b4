/*
 * Caches the views of one goods row for WriteOrderGoodsAdapter.
 */
package com.pritavik.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WriteOrderGoodsHolder {

	ImageView image;
	TextView name, spec, price, originalPrice, count;
	final WriteOrderGoodsAdapter owner;

	WriteOrderGoodsHolder(WriteOrderGoodsAdapter writeOrderGoodsAdapter) {
		this.owner = writeOrderGoodsAdapter;
	}
}

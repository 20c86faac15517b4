/*
 * Caches the views of one shop row. A new holder is made on every bind and handed to
 * PostageCallback, which fills its spinner when the postage reply arrives.
 */
package com.pritavik.shop.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

class WriteOrderShopHolder {
	
	ImageView shopIcon;
	TextView storeName, postageValue, postageText, total;
	ListView goodsList;
	EditText memo;
	Spinner postageSpinner;
	final WriteOrderShopAdapter owner;
	
	WriteOrderShopHolder(WriteOrderShopAdapter writeOrderShopAdapter) {
		this.owner = writeOrderShopAdapter;
	}
}

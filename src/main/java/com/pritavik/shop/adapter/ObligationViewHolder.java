/*
 * Caches the child views of one order row for ObligationAdapter, so a recycled row needs no
 * findViewById calls.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

class ObligationViewHolder {
	ImageView shopImage;
	TextView shopName;
	ListView goodsList;
	TextView shopStatus;
	TextView countText;
	TextView totalPriceText;
	TextView shippingText;
	Button checkStandButton;
	Button cancelButton;
	final ObligationAdapter adapter;
	ObligationViewHolder(ObligationAdapter adapter){
		super();
		this.adapter = adapter;
	}
}

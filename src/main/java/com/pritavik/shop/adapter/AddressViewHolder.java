/*
 * Keeps the three TextViews of one address row so AddressAdapter2 can refill a recycled row
 * without looking them up.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

public class AddressViewHolder {
	final AddressAdapter2 owner;

	TextView nameView;
	TextView typeView;
	TextView timeView;

	public AddressViewHolder(AddressAdapter2 owner) {
		super();
		this.owner = owner;
	}
}

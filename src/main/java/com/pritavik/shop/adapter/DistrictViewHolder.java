/*
 * Caches the name TextView of one DistrictAdapter row so recycled rows skip lookups.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

public class DistrictViewHolder {
	final DistrictAdapter owner;
	TextView nameView;

	public DistrictViewHolder(DistrictAdapter owner) {
		this.owner = owner;
	}
}

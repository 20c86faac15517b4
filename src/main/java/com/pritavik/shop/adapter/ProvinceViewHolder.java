/*
 * Holds a province row's name view, stored in the row's tag by ProvinceAdapter.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

public class ProvinceViewHolder {
	final ProvinceAdapter adapter;

	public ProvinceViewHolder(final ProvinceAdapter adapter) {
		this.adapter = adapter;
	}

	TextView nameText;
}

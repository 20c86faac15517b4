/*
 * Opens the logistics screen for the goods at the stored position by calling
 * OrderGoodsAdapter.checkLogistics; the adapter binds it for the 已收货 status.
 */
package com.pritavik.shop.adapter;

import android.view.View;

final class CheckLogisticsAltListener implements View.OnClickListener {
	final OrderGoodsAdapter adapter;
	private final int position;

	CheckLogisticsAltListener(final OrderGoodsAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.checkLogistics(position);
	}

}

/*
 * Opens the logistics screen for the goods at the stored position through
 * OrderGoodsAdapter.checkLogistics; the adapter binds it for the 已发货 status.
 */
package com.pritavik.shop.adapter;

import android.view.View;

final class CheckLogisticsListener implements View.OnClickListener {
	private final int position;
	final OrderGoodsAdapter adapter;

	CheckLogisticsListener(final OrderGoodsAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.checkLogistics(position);
	}

}

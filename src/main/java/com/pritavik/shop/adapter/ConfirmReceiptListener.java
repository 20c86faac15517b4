/*
 * Turns a tap on the confirm-receipt button into OrderGoodsAdapter.confirmReceipt, which shows the
 * confirmation dialog.
 */
package com.pritavik.shop.adapter;

import android.view.View;

final class ConfirmReceiptListener implements View.OnClickListener {
	final OrderGoodsAdapter adapter;

	ConfirmReceiptListener(final OrderGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.confirmReceipt();
	}

}

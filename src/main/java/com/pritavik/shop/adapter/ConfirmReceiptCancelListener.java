/*
 * Handles the cancel button of the confirm-receipt dialog; it does nothing, so cancelling leaves
 * the order as it was.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

final class ConfirmReceiptCancelListener implements OnNoButtonClickListener {
	final OrderGoodsAdapter adapter;

	ConfirmReceiptCancelListener(final OrderGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void NoButtonListener() {
	}

}

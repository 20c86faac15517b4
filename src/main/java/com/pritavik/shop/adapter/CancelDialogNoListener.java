/*
 * Gives the cancel-order confirm dialog a No action that does nothing, leaving the order as it is.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class CancelDialogNoListener implements OnNoButtonClickListener {
	final OrderListAdapter adapter;

	CancelDialogNoListener(OrderListAdapter orderListAdapter) {
		this.adapter = orderListAdapter;
	}

	@Override
	public void NoButtonListener() {
	}
}

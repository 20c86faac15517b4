/*
 * Handles the No button of the cancel confirmation. The empty body means that declining sends no
 * request.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class CancelDeclineListener implements OnNoButtonClickListener{

	final CancelOrderClickListener parent;

	CancelDeclineListener(CancelOrderClickListener clickListener) {
		super();
		parent = clickListener;
	}

	@Override
	public void NoButtonListener() {
	}
	
}

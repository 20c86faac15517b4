package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

/**
 * Handles the No button of the cancel confirmation for ObligationAdapter. Its empty body means
 * that declining sends no request and leaves the list as it is.
 */
class ObligationCancelDeclineListener implements OnNoButtonClickListener{

	final ObligationCancelClickListener parent;

	ObligationCancelDeclineListener(ObligationCancelClickListener clickListener) {
		super();
		parent = clickListener;
	}

	@Override
	public void NoButtonListener() {
	}
	
}

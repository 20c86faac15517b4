/*
 * Handles the no button of the cancel-return dialog with an empty method, so declining sends
 * nothing.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class RetreatCancelNoListener implements OnNoButtonClickListener{

	final FragmentRetreatAdapter adapter;
	RetreatCancelNoListener(FragmentRetreatAdapter adapter) {
		this.adapter=adapter;
	}
	
	@Override
	public void NoButtonListener() {
	}

}

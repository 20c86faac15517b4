/*
 * Answers the dialog's no button by doing nothing, so no delete request is made from this path.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class DialogNoButtonListener implements OnNoButtonClickListener{

	final DeleteAddressListener owner;
	DialogNoButtonListener(DeleteAddressListener owner) {
		this.owner=owner;
	}
	
	@Override
	public void NoButtonListener() {
		//no操作
	}
}

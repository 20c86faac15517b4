package com.pritavik.shop.activity;

import android.view.View;

/**
 * Follows the store, or unfollows it when it is followed (after the login check).
 */
class SuppliersClickListener implements View.OnClickListener {

	private final SuppliersActivity activity;

	SuppliersClickListener(SuppliersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkPermission(activity.storeId);
	}
}

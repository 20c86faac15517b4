package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/**
 * Follows the store, unless collectStatus 2 shows that the store is the user's own.
 */
class SuppliersClickListener implements View.OnClickListener {

	private final SuppliersActivity activity;

	SuppliersClickListener(SuppliersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.collectStatus == 2){
			DialogUtil.show(activity.context, R.string.do_not_attention_own_store);
			return;
		}
		activity.checkPermission(activity.storeId);
	}
}

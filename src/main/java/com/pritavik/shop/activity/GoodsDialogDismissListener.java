/*
 * Closes the goods page share popup when the view this listener is attached to is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

class GoodsDialogDismissListener implements View.OnClickListener {

	final GoodsActivity activity;

	GoodsDialogDismissListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.sharePopup.dismiss();
	}
}

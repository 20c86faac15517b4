/*
 * Handles a row's cancel button in ObligationShopAdapter by opening a ConfirmDialog. The dialog's
 * Yes button goes to CancelConfirmListener with this row's position, and its No button goes to
 * CancelDeclineListener.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;

class CancelOrderClickListener implements OnClickListener{

	private final int position;
	final ObligationShopAdapter adapter;

	CancelOrderClickListener(ObligationShopAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		ConfirmDialog confirmDialog = new ConfirmDialog(adapter.activity,R.style.CustomDialog, "确认取消订单?", new CancelConfirmListener(this,position), new CancelDeclineListener(this));
		confirmDialog.show();
	}
}

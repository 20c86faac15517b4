package com.pritavik.shop.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;

/**
 * Handles a row's cancel button in ObligationAdapter by opening a ConfirmDialog. The dialog's Yes
 * button goes to ObligationCancelConfirmListener with this row's position, and its No button goes
 * to ObligationCancelDeclineListener.
 */
class ObligationCancelClickListener implements OnClickListener{

	private final int position;
	final ObligationAdapter adapter;

	ObligationCancelClickListener(ObligationAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		ConfirmDialog confirmDialog = new ConfirmDialog(adapter.activity,R.style.CustomDialog, "确认取消订单?", new ObligationCancelConfirmListener(this,position), new ObligationCancelDeclineListener(this));
		confirmDialog.show();
	}
}

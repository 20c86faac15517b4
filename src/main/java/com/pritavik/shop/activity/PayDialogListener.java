/*
 * Callbacks from the payment dialog: cancel and confirm both dismiss the dialog, clear the
 * activity's reference to it and finish the activity, and confirm also shows a short success toast
 * first.
 */
package com.pritavik.shop.activity;

import android.widget.Toast;

import com.pritavik.shop.customview.PayCallback;

/** PayCallback的实现 */
	class PayDialogListener implements PayCallback {
		final WriteOrderActivity activity;
		PayDialogListener(WriteOrderActivity activity){
			this.activity = activity;
		}


		@Override
		public void onCancelPay() {
			activity.payDialog.dismiss();
			// The reference is cleared only after dismiss, which still needs it.
			activity.payDialog = null;
			activity.finish();
		}

		@Override
		public void onSurePay() {
			activity.payDialog.dismiss();
			activity.payDialog = null;
			Toast.makeText(activity.getApplicationContext(), "购买成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}

	}

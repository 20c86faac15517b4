/*
 * Finishes the confirm-receipt request. It always dismisses the loading dialog first, then acts
 * only when the reply is exactly true. The next step depends on the adapter's fragmentName. The
 * all-orders and wait-receive names notify a registered refresh listener and finish the hosting
 * activity. Any other name shows a message, clears the goods list and opens the evaluate screen.
 */
package com.pritavik.shop.adapter;

import android.app.Activity;
import android.content.Intent;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.WaitEvaluateActivity;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

final class ConfirmReceiptResultHandler implements ResultCallback {
	final ConfirmReceiptDialogListener listener;

	ConfirmReceiptResultHandler(final ConfirmReceiptDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleResult(String result) {
		listener.adapter.loadingDialog.dismiss();
		// Null, empty and doPostError replies, and any reply other than true, end here with no
		// message.
		if (result != null && !result.equals("") && !result.equals("doPostError")) {
			if (result.equals("true")) {
				if ("AllOrderFragment".equals(listener.adapter.fragmentName)) {
					// With no listener registered, nothing is shown and the activity stays open.
					if (CallbackRegistry.sureReceiveListener != null) {
						CallbackRegistry.sureReceiveListener.OnReceiveRefresh(0);
						DialogUtil.show(listener.adapter.context, R.string.order_has_receiver);
						((Activity) listener.adapter.context).finish();
					}
				} else if ("WaitReceiveFragment".equals(listener.adapter.fragmentName)) {
					if (CallbackRegistry.deleteOrderListener != null) {
						CallbackRegistry.deleteOrderListener.OnRefresh(0);
						((Activity) listener.adapter.context).finish();
					}
				} else {
					DialogUtil.show(listener.adapter.context, R.string.order_has_receiver);
					// goods is the adapter's own list, so this empties it in place; no notify call
					// follows here.
					listener.adapter.goods.clear();
					Intent intent = new Intent(listener.adapter.context, WaitEvaluateActivity.class);
					listener.adapter.context.startActivity(intent);
				}
			}
		}
	}

}

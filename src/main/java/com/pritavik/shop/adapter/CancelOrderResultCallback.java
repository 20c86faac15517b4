/*
 * Handles the server reply to the cancel request. It first dismisses the loading dialog that
 * CancelConfirmListener opened, then parses the reply as JSON. Only when op_title equals the
 * cancel-success text does it show that text and call the registered cancel listener's refresh
 * with 0.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderResultCallback implements ResultCallback {


	final CancelConfirmListener parent;

	CancelOrderResultCallback(CancelConfirmListener confirmListener) {
		super();
		parent = confirmListener;
	}

	@Override
	public void handleResult(String result) {
		parent.parent.adapter.loadingDialog.dismiss();
		// A null reply, an empty reply or the doPostError marker counts as a failed post, so
		// nothing happens beyond closing the dialog.
		if (result != null && !result.equals("") && !result.equals("doPostError")) {
			try {
				JSONObject json = new JSONObject(result);
				String opTitle = json.optString("op_title");
				if (!opTitle.equals("订单取消成功")) {
				} else {
					DialogUtil.show(parent.parent.adapter.activity, "订单取消成功");
					// The refresh is skipped when no cancel listener is registered.
					if (CallbackRegistry.cancelOrderListener != null) {
						CallbackRegistry.cancelOrderListener.OnCancelRefresh(0);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}
	
}

/*
 * Handles the cancel reply for ObligationAdapter. It dismisses the loading dialog first, then
 * parses the JSON. When op_title equals the success text, it shows that text, empties the
 * adapter's list and asks ObligationActivity to fetch the data again with 0.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ObligationCancelResultCallback implements ResultCallback {


	final ObligationCancelConfirmListener parent;

	ObligationCancelResultCallback(ObligationCancelConfirmListener confirmListener) {
		super();
		parent = confirmListener;
	}

	@Override
	public void handleResult(String result) {
		parent.parent.adapter.loadingDialog.dismiss();
		// A null reply, an empty reply or the doPostError marker is ignored after the dialog
		// closes.
		if (result != null && !result.equals("") && !result.equals("doPostError")) {
			try {
				JSONObject json = new JSONObject(result);
				String opTitle = json.optString("op_title");

				if (!opTitle.equals("订单取消成功")) {
				} else {
					DialogUtil.show(parent.parent.adapter.activity, "订单取消成功");
					// This clears the same list object that the adapter displays, before the
					// reload is requested.
					parent.parent.adapter.shops.clear();
					parent.parent.adapter.activity.getObligationData(0);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}
	
}

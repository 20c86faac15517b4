/*
 * Handles the server reply to a cancel-return request. It reads the msg field of the JSON reply
 * and shows a success or failure toast on the retreat adapter's activity. On success it also asks
 * the registered loading listener to reload.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelReturnCallback implements ResultCallback{

	final CancelReturnConfirmListener parent;
	CancelReturnCallback(CancelReturnConfirmListener parent) {
		this.parent=parent;
	}
	
	@Override
	public void handleResult(String result) {
		// Null, empty and the HTTP helper's error marker end here silently, with no toast.
		if (result == null || result.equals("")|| result.equals("doPostError")) {
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String msg = json.optString("msg");
			// Only an exact match of msg with the success text counts; a missing msg yields an
			// empty string and takes the failure branch.
			if(msg.equals("成功")){
				DialogUtil.show(parent.adapter.activity,  R.string.toast_retreat_remove);
				//更新列表
				if(CallbackRegistry.loadingListener!=null){
					CallbackRegistry.loadingListener.OnLoading(0);
				}
			}else{
				DialogUtil.show(parent.adapter.activity,  R.string.toast_no_order);
			}
		} catch (JSONException e) {
			// An unparseable reply is only logged, and the user sees no message.
			e.printStackTrace();
		}
	}

}

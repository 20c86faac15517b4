/*
 * Runs when the user confirms cancelling an order shown by ObligationShopAdapter. It builds the
 * cancel parameters for the order at the captured position, shows a loading dialog, and posts the
 * request, passing the reply to CancelOrderResultCallback.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class CancelConfirmListener implements OnYesButtonClickListener {

	private final int position;
	final CancelOrderClickListener parent;

	CancelConfirmListener(CancelOrderClickListener clickListener, int position) {
		super();
		parent = clickListener;
		this.position = position;
	}

	@Override
	public void YesButtonListener() {
		// Both values are sent as strings: the order id and its current order status, read from
		// the adapter's list at the captured position.
		Map<String, String> cancelMap = new HashMap<String, String>();// 取消订单接口传参
		cancelMap.put("id", (new StringBuilder(String.valueOf(parent.adapter.shops.get(position).getId()))).toString());
		cancelMap.put("state_info", (new StringBuilder(String.valueOf(parent.adapter.shops.get(position).getOrder_status())))
						.toString());
		// The dialog is stored on the adapter so that CancelOrderResultCallback can dismiss it
		// when the reply arrives.
		parent.adapter.loadingDialog = new LoadingDialog(parent.adapter.activity, parent.adapter.activity.getResources()
						.getString(R.string.loading_prompt));
		parent.adapter.loadingDialog.show();
		HttpUtil.sendHttp_post(parent.adapter.activity, "https://www.shop.example/mobile/user/order_cancel_save.htm", cancelMap,
						"post", false, "", new CancelOrderResultCallback(this));
	}

	
}

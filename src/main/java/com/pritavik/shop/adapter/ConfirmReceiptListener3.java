/*
 * Runs when the user confirms receipt of an order. It shows the adapter's loading dialog with the
 * confirm-receiving text, posts only the order id to the receipt-confirm endpoint, and passes the
 * reply to DeleteResultHandler.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;
import com.pritavik.shop.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class ConfirmReceiptListener3 implements OnYesButtonClickListener {
	final OrderListAdapter adapter;
	private final int position;

	ConfirmReceiptListener3(OrderListAdapter orderListAdapter, int position) {
		this.adapter = orderListAdapter;
		this.position = position;
	}

	@Override
	public void YesButtonListener() {
		Map<String, String> hashMap = new HashMap();
		hashMap.put("id", String.valueOf(this.adapter.orders.get(this.position).getId()));
		// This replaces any earlier loadingDialog on the adapter, so the field holds only the
		// latest one.
		this.adapter.loadingDialog = new LoadingDialog(this.adapter.context, this.adapter.context.getResources().getString(R.string.opConfirmReceiving));
		this.adapter.loadingDialog.show();
		HttpUtil.sendHttp_post(this.adapter.context, "http://www.shop.example/mobile/user/order_cofirm_save.htm", hashMap, "post", false, "", new DeleteResultHandler(this));
	}
}

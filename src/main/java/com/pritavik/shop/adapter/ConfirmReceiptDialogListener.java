/*
 * Runs when the yes button of the confirm-receipt dialog is tapped. It shows a new loading dialog
 * and posts the adapter's order id to the confirm endpoint, handing the reply to
 * ConfirmReceiptResultHandler.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

final class ConfirmReceiptDialogListener implements OnYesButtonClickListener {
	final OrderGoodsAdapter adapter;

	ConfirmReceiptDialogListener(final OrderGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void YesButtonListener() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", String.valueOf(adapter.orderId));
		// Stored on the adapter because the result handler dismisses it through that field.
		adapter.loadingDialog = new LoadingDialog(adapter.context, adapter.context.getResources().getString(R.string.when_delete_order));
		adapter.loadingDialog.show();
		HttpUtil.sendHttp_post(adapter.context, "http://shop.example/mobile/user/order_cofirm_save.htm",
				params, "post", false, "", new ConfirmReceiptResultHandler(this));
	}

}

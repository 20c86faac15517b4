/*
 * Runs when the receipt dialog is confirmed. It looks up the order id at the saved position, shows
 * a loading dialog stored on the adapter, and posts the id to the order confirm URL.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Yes handler of ReceiveShopAdapter's confirm-receipt dialog: posts the order id; the reply goes to
 * ListRefreshResultHandler.
 */
class ConfirmReceiptListener2 implements OnYesButtonClickListener {
    final ReceiveShopAdapter adapter;
    /**
     * Index into adapter.items, taken when the dialog opened; the list must still hold that order
     * when Yes is pressed.
     */
    private final int position;

    ConfirmReceiptListener2(ReceiveShopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void YesButtonListener() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(adapter.items.get(position).getId()));
        adapter.loadingDialog = new LoadingDialog(adapter.activity, adapter.activity.getResources().getString(R.string.loading));
        adapter.loadingDialog.show();
        HttpUtil.sendHttp_post(adapter.activity, "http://www.shop.example/mobile/user/order_cofirm_save.htm", params, "post", false, "", new ListRefreshResultHandler(this));
    }
}

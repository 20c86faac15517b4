/*
 * Finishes a confirm-receipt request for the adapter held by ConfirmReceiptListener2. It closes
 * that adapter's loading dialog; on the literal reply "true" it also shows success, empties the
 * list and asks CallbackRegistry.deleteOrderListener to refresh.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class ListRefreshResultHandler implements ResultCallback {
    final ConfirmReceiptListener2 owner;

    ListRefreshResultHandler(ConfirmReceiptListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        owner.adapter.loadingDialog.dismiss();
        // Null, empty and "doPostError" replies end here silently, after the dialog has already
        // been closed.
        if (result == null || result.equals("") || result.equals("doPostError")) {
            return;
        }
        if (result.equals("true")) {
            DialogUtil.show(owner.adapter.activity, R.string.receive_success);
            owner.adapter.items.clear();
            if (CallbackRegistry.deleteOrderListener != null) {
                CallbackRegistry.deleteOrderListener.OnRefresh(0);
            }
        }
    }
}

/*
 * Handles the server reply for ConfirmReceiptListener3. It closes the adapter's loading dialog on
 * every reply. Only on the exact reply "true" does it show the delete-success text, empty the
 * adapter's orders and call a registered deleteOrderListener with 0.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class DeleteResultHandler implements ResultCallback {
    final ConfirmReceiptListener3 owner;

    DeleteResultHandler(ConfirmReceiptListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        owner.adapter.loadingDialog.dismiss();
        // Null, empty and "doPostError" replies end here without a message, as does any reply
        // other than "true".
        if (result != null && !result.equals("") && !result.equals("doPostError")) {
            if (result.equals("true")) {
                DialogUtil.show(owner.adapter.context, R.string.order_chanp_delete_seccess);
                owner.adapter.orders.clear();
                if (CallbackRegistry.deleteOrderListener != null) {
                    CallbackRegistry.deleteOrderListener.OnRefresh(0);
                }
            }
        }
    }
}

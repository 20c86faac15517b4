/*
 * Reacts to the delete-order reply. On a non-empty reply it shows the delete_success message and,
 * if a refresh listener is registered, asks it to reload from 0.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class DeleteOrderResultHandler implements ResultCallback {
    final DeleteOrderConfirmListener listener;

    DeleteOrderResultHandler(DeleteOrderConfirmListener deleteOrderConfirmListener) {
        this.listener = deleteOrderConfirmListener;
    }

    @Override
    public void handleResult(String str) {
        if (str != null && !str.equals("") && str != "doPostError") {
            DialogUtil.show(this.listener.adapter.context, R.string.delete_success);
            // The static listener can be null, and the refresh is then skipped.
            if (CallbackRegistry.deleteOrderListener != null) {
                CallbackRegistry.deleteOrderListener.OnRefresh(0);
            }
        }
    }
}

/*
 * Handles the server's reply to an address update. It shows a success or failure dialog, and on
 * success asks the registered address refresh listener, if one is set, to reload.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class AddressUpdateCallback implements ResultCallback {

    final AddAdressActivity activity;

    AddressUpdateCallback(AddAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        // Only a null reply or the exact text "doPostError" counts as failure. Any other reply,
        // including an empty one, is reported as success.
        if (result != null && !result.equals("doPostError")) {
            DialogUtil.show(activity, "地址更新成功");

            if (CallbackRegistry.addressRefreshListener != null)
                CallbackRegistry.addressRefreshListener.OnAddressRefresh();
        } else {
            DialogUtil.show(activity, "地址更新失败");
        }
    }
}

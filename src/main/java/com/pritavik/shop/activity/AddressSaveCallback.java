package com.pritavik.shop.activity;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * Reply handler for saving an address; a null, empty or "doPostError" reply is shown as a failure.
 */
class AddressSaveCallback implements ResultCallback {

    final AddAdressActivity activity;

    AddressSaveCallback(AddAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && !result.equals("doPostError")) {
            DialogUtil.show(activity, "地址保存成功");

            // The refresh listener is optional and is skipped when none is registered.
            if (CallbackRegistry.addressRefreshListener != null)
                CallbackRegistry.addressRefreshListener.OnAddressRefresh();
        } else {
            DialogUtil.show(activity, "地址保存失败");
        }
    }
}

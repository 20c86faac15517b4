/*
 * Posts the confirm-receipt request for one WaitReceiveAdapter order after the user confirms. It
 * shows a LoadingDialog that ConfirmReceiveResultHandler later dismisses.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class ConfirmReceiveDialogListener implements OnYesButtonClickListener {
    final WaitReceiveAdapter owner;
    private final int position;

    ConfirmReceiveDialogListener(WaitReceiveAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void YesButtonListener() {
        Map<String, String> m = new HashMap<>();
        m.put("id", String.valueOf(this.owner.items.get(this.position).getId()));
        // The dialog is stored on the adapter before the request goes out, because the result
        // handler dismisses owner.loadingDialog without checking it first.
        this.owner.loadingDialog = new LoadingDialog(this.owner.activity, this.owner.activity.getResources().getString(R.string.loading));
        this.owner.loadingDialog.show();
        HttpUtil.sendHttp_post(this.owner.activity, "http://www.shop.example/mobile/user/order_cofirm_save.htm", m, "post", false, "", new ConfirmReceiveResultHandler(this));
    }
}

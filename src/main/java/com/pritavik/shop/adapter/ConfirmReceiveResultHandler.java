/*
 * Finishes a confirm-receipt request. It closes the loading dialog; on the literal reply "true" it
 * also shows success, empties the adapter's list and opens WaitEvaluateActivity.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.WaitEvaluateActivity;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class ConfirmReceiveResultHandler implements ResultCallback {
    final ConfirmReceiveDialogListener owner;

    ConfirmReceiveResultHandler(ConfirmReceiveDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        // The dialog is dismissed before any check, so it closes on every reply, including errors.
        this.owner.owner.loadingDialog.dismiss();
        if (result == null || result.equals("") || result.equals("doPostError")) {
            return;
        }
        // Any other non-empty reply is ignored, and no message is shown.
        if (result.equals("true")) {
            DialogUtil.show(this.owner.owner.activity, R.string.receive_success);
            this.owner.owner.items.clear();
            Intent intent = new Intent(this.owner.owner.activity, WaitEvaluateActivity.class);
            this.owner.owner.activity.startActivity(intent);
        }
    }
}

/*
 * Handles the No button of WaitReceiveAdapter's confirm-receipt dialog by doing nothing, so no
 * request is sent.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class ConfirmReceiveCancelListener implements OnNoButtonClickListener {
    final WaitReceiveAdapter owner;

    ConfirmReceiveCancelListener(WaitReceiveAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void NoButtonListener() {
    }
}

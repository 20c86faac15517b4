/*
 * Handles the No button of a ReceiveShopAdapter dialog by doing nothing, so no request is sent.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class NoopCancelListener implements OnNoButtonClickListener {
    final ReceiveShopAdapter owner;

    NoopCancelListener(ReceiveShopAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void NoButtonListener() {
    }
}

/*
 * Handles the No button of RetreatAdapter's cancel-return dialog by doing nothing, so no request
 * is sent.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class CancelRetreatNoListener implements OnNoButtonClickListener {
    final RetreatAdapter owner;

    CancelRetreatNoListener(RetreatAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void NoButtonListener() {
    }
}

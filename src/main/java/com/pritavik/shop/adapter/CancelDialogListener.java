/*
 * Receives the "no" button of a dialog for OrderListAdapter; its callback does nothing.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class CancelDialogListener implements OnNoButtonClickListener {
    final OrderListAdapter owner;

    CancelDialogListener(OrderListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void NoButtonListener() {

    }
}

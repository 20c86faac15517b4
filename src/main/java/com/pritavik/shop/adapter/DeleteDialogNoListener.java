/*
 * Gives the delete-order confirm dialog a No action that does nothing, so declining leaves the
 * order list unchanged.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class DeleteDialogNoListener implements OnNoButtonClickListener {
    final OrderListAdapter adapter;

    DeleteDialogNoListener(OrderListAdapter orderListAdapter) {
        this.adapter = orderListAdapter;
    }

    @Override
    public void NoButtonListener() {
    }
}

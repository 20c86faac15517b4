/*
 * Handles the no answer of the cancel-order confirmation: it keeps the order detail activity but
 * takes no action, so the order and the screen stay as they were.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnNoButtonClickListener;

/**
 * 取消回调
 */
class CancelOrderNoListener implements OnNoButtonClickListener {
    final OrderDetailActivity activity;

    CancelOrderNoListener(OrderDetailActivity orderDetailActivity) {
        activity = orderDetailActivity;
    }

    @Override
    public void NoButtonListener() {
        // do nothing
    }
}

/*
 * "No" handler for the clear-history confirm dialog; it does nothing, so declining leaves the
 * history untouched.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class ViewHistoryClearNoListener implements OnNoButtonClickListener {
    final ViewHistoryRightBtnListener dialogHost;

    ViewHistoryClearNoListener(ViewHistoryRightBtnListener viewHistoryRightBtnListener) {
        this.dialogHost = viewHistoryRightBtnListener;
    }

    @Override
    public void NoButtonListener() {

    }
}

/*
 * Handles the clear button in the history title bar by showing a confirm dialog with the clear
 * message. The yes listener deletes the history, and the no listener does nothing. Both listeners
 * receive this object and reach the activity through it.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.customview.RightButtonClickListener;

/**
 * 点击清空按钮
 *
 */
class ViewHistoryRightBtnListener implements RightButtonClickListener {
    final ViewHistoryActivity activity;

    ViewHistoryRightBtnListener(ViewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightBtnClick(View view) {
        // 清空浏览的记录

        new ConfirmDialog(activity, R.style.ConfirmDialog1,
                activity.getResources().getString(R.string.viewhistory_clearmsg),
                new ViewHistoryClearYesListener(this),
                new ViewHistoryClearNoListener(this)).show();
    }
}

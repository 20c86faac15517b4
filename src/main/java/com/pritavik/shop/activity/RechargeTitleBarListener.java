/*
 * Wires the top-up screen's two-button title bar: the left button finishes the activity and the
 * right button does nothing.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.TwoButtonTitleBarListener;

/**
 * 设置按钮监听
 */
class RechargeTitleBarListener implements TwoButtonTitleBarListener {
    final PrepaidrechargeActivity activity;

    RechargeTitleBarListener(PrepaidrechargeActivity prepaidrechargeActivity) {
        activity = prepaidrechargeActivity;
    }

    @Override
    public void onLeftButtonClick(View view) {
        activity.finish();
    }

    @Override
    public void onRightButtonClick(View view) {

    }
}

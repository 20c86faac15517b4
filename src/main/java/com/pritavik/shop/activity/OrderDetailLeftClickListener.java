/*
 * Closes the order detail screen when the title bar's left button is tapped, by finishing the
 * activity it was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/**
 * 左边按钮点击监听
 */
class OrderDetailLeftClickListener implements LeftButtonClickListener {
    final OrderDetailActivity activity;

    OrderDetailLeftClickListener(OrderDetailActivity orderDetailActivity) {
        activity = orderDetailActivity;
    }

    @Override
    public void onLeftBtnClick(View view) {
        activity.finish();
    }
}

/*
 * Pull-to-refresh handler for the supplier page. It waits one second, posts a reload of slides and
 * goods to the UI thread, then ends the refresh indicator.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.PullRefreshListener3;
import com.pritavik.shop.util.AppUtil;

/**
 * 商家主页刷新
 *
 */
class SuppliersRefreshListener implements PullRefreshListener3 {
    final SuppliersActivity activity;

    SuppliersRefreshListener(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        try {
            // Blocks the calling thread for 1000 ms before the reload is posted.
            Thread.sleep(1000);
            AppUtil.runOnUiThread(new SuppliersRefreshRunnable(this));
        } //获取UI线程
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached even when the sleep is interrupted, so an interrupted wait still closes the
        // refresh indicator.
        activity.refreshView.finishRefreshing();
    }
}

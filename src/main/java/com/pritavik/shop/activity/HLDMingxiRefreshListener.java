package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/**
 * Pull down reloads page 0; pull up loads the next page until totalPages is reached.
 */
class HLDMingxiRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final HLDMingxiActivity activity;

    HLDMingxiRefreshListener(HLDMingxiActivity hLDMingxiActivity) {
        this.activity = hLDMingxiActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.loadData(0);
        // Ends the refresh straight away, without waiting for the load to finish.
        this.activity.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page counter is incremented even when there are no more pages; a failed load steps it
        // back, and a page-0 load resets it.
        this.activity.currentPage = this.activity.currentPage + 1;
        if (this.activity.totalPages > this.activity.currentPage) {
            this.activity.loadData(this.activity.currentPage);
            return;
        }
        DialogUtil.show(this.activity, R.string.pull_to_refresh_no_more_label);
        this.activity.listView.onRefreshComplete();
    }
}

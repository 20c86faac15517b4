/*
 * Handles the two pull gestures on the account details list. Pulling down reloads page 0. Pulling
 * up moves the activity's page counter forward and loads that page while pages remain. It reads
 * and writes the activity's lastPage, totalPages and listView fields directly.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class AccountDetailsRefreshListener implements
        OnRefreshListener2<ListView> {

    final AccountDetailsActivity activity;

    AccountDetailsRefreshListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(0);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter grows before the bound check. With totalPages 3 and lastPage 1, page 2
        // loads; the next pull makes lastPage 3, fails 3 > 3 and shows the last-page message.
        activity.lastPage++;
        if (activity.totalPages > activity.lastPage) {
            activity.loadPage(activity.lastPage);
        } else {
            DialogUtil.show(activity, R.string.load_last);
            activity.listView.onRefreshComplete();
        }
    }

}

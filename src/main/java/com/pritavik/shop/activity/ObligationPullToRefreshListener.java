/*
 * Drives paging of the obligation list behind a pull-to-refresh ListView. Pulling down reloads
 * from page 0, and pulling up advances the activity's pageNo and loads that page while pageCount
 * allows.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class ObligationPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ObligationActivity activity;

    ObligationPullToRefreshListener(ObligationActivity obligationActivity) {
        activity = obligationActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo = 0;
        activity.getObligationData(0);
        activity.pullListView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is incremented before the check: with pageCount 3 and pageNo 2 the pull makes it
        // 3, fails 3 > 3 and shows the no-more-data message, and pageNo keeps the value 3.
        activity.pageNo++;
        if (activity.pageCount > activity.pageNo) {
            activity.getObligationData(activity.pageNo);
        } else {
            DialogUtil.show(activity, R.string.data_over);
            activity.pullListView.onRefreshComplete();
        }
    }


}

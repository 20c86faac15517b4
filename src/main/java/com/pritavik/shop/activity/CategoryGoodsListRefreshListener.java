/*
 * Pages the pull-to-refresh goods list, sharing the page counters with the grid variant. Pulling
 * down reloads page 0; pulling up requests pages until the total is reached.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class CategoryGoodsListRefreshListener implements OnRefreshListener2<ListView> {
    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsListRefreshListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.searchGoods(0);
        // Stops the refresh indicator immediately, even though the page 0 reply arrives later.
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before the comparison. With pageCounter 2, one pull up loads page 1, and the
        // next shows load complete.
        activity.searchCount++;
        if (activity.pageCounter > activity.searchCount) {
            activity.searchGoods(activity.searchCount);
        } else {
            DialogUtil.show(activity, R.string.load_complete);
            activity.listView.onRefreshComplete();
        }

    }

}

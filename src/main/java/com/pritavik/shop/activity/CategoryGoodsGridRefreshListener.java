/*
 * Pages the pull-to-refresh goods grid. Pulling down reloads page 0. Pulling up asks for the next
 * page until the activity's total page count is reached, then shows a load-complete message.
 */
package com.pritavik.shop.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class CategoryGoodsGridRefreshListener implements OnRefreshListener2<GridView> {
    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsGridRefreshListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.searchGoods(0);
        // The refresh indicator is stopped right after the search is sent, without waiting for the
        // reply.
        activity.gridView.onRefreshComplete();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // searchCount is raised before the check. With pageCounter 3, two pulls request pages 1
        // and 2, and a third pull gets the load-complete message.
        activity.searchCount++;
        if (activity.pageCounter > activity.searchCount) {
            activity.searchGoods(activity.searchCount);
        } else {
            DialogUtil.show(activity, R.string.load_complete);
            activity.gridView.onRefreshComplete();
        }
    }

}

/*
 * Handles the two pulls on the favorites list: pull-down reloads page 0, and pull-up advances
 * pageIndex and fetches that page while it is below totalPages.
 */
package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/**
 * 上拉加载,下拉刷新
 */
class FavoriteRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final FavoriteFragment owner;

    FavoriteRefreshListener(FavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        owner.loadFavorites(0);
        owner.listView.onRefreshComplete();

    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 加载下一页的数据
        owner.pageIndex++;
        // Example with totalPages 3: pulls request pages 1 and 2, and the third raises pageIndex
        // to 3 and only shows the end toast. pageIndex goes back to 0 only through a page-0 load.
        if (owner.totalPages > owner.pageIndex) {
            owner.loadFavorites(owner.pageIndex);
        } else {
            DialogUtil.show(owner.context, R.string.end_page);
            owner.listView.onRefreshComplete();
        }
        // Selections are cleared on every pull-up, whether or not a page was fetched.
        owner.adapter.checkedCount = 0;
        owner.clearCheckedFlags();
    }
}

/*
 * Handles pulls on the comment list owned by GoodsBuyFragment. Pull-down reloads page 1, and
 * pull-up requests the page after pageNumber until pageCount is reached; pages here start at 1.
 */
package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/**
 * 上拉加载商品评论列表
 */
class GoodsRateRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final GoodsBuyFragment owner;

    GoodsRateRefreshListener(GoodsBuyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 拉去商品评论资讯
        owner.loadComments(1);
        owner.listView.onRefreshComplete();
    }

    /**
     * Pull-up loads the next page, until the last one.
     */
    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 拉去商品评论资讯
        if (owner.pageNumber < owner.pageCount) {
            // pageNumber and pageCount come from the last reply in GoodsRateResultHandler.
            // Example: at page 2 of 3, page 3 is requested; at 3 of 3, only the done message
            // shows.
            owner.loadComments(owner.pageNumber + 1);
        } else {
            DialogUtil.show(owner.context, R.string.load_complete);
        }
        // The spinner is stopped in both cases, fetch or not.
        owner.listView.onRefreshComplete();
    }
}

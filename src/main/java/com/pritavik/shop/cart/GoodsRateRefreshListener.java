package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 上拉加载商品评论列表
 */
class GoodsRateRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final GoodsBuyFragment owner;

    GoodsRateRefreshListener(GoodsBuyFragment owner) {
        this.owner = owner;
    }

    /**
     * The load is asynchronous, so the refresh indicator stops here straight away rather than
     * waiting for the reply.
     */
    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 拉去商品评论资讯
        owner.loadComments();
        owner.listView.onRefreshComplete();
    }

    /**
     * Pull-up runs the same reload as pull-down; no page number is advanced here.
     */
    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 拉去商品评论资讯
        owner.loadComments();
        owner.listView.onRefreshComplete();
    }
}

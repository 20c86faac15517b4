/*
 * Turns a comment page reply into the GoodsBuyFragment comment list. It parses a GoodsRate, stores
 * its page number and page count for the refresh listener, and merges its comments into the shared
 * list. The list view is shown when the reply has comments and the empty view when it has none.
 */
package com.pritavik.shop.cart;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.GoodsCommentAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.vo.goods.GoodsRate;

/**
 * 拉去商品评论列表结果回调
 */
class GoodsRateResultHandler implements ResultCallback {
    private final GoodsBuyFragment owner;

    GoodsRateResultHandler(GoodsBuyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        // An empty reply counts as a failure, the same as doPostError.
        if (result.equals("doPostError") || result.equals("")) {
            DialogUtil.show(owner.context, "获取数据失败");
            owner.listView.onRefreshComplete();
        } else {
            owner.goodsRate = JSON.parseObject(result,
                    GoodsRate.class);
            if (owner.goodsRate != null) {
                owner.pageNumber = owner.goodsRate.getPageNumber();
                owner.pageCount = owner.goodsRate.getTotalPages();
                // The first page replaces the comments; a later page is added after them.
                if (owner.pageNumber <= 1) {
                    owner.comments.clear();
                }
                if (owner.goodsRate.getEva() != null
                        && owner.goodsRate.getEva().size() > 0) {
                    owner.listView.setVisibility(View.VISIBLE);
                    owner.emptyView.setVisibility(View.GONE);
                    owner.comments.addAll(owner.goodsRate.getEva());
                    // A new adapter is bound over the whole accumulated list each time, with its
                    // current size passed in. lastPosition becomes the last index; for example, 25
                    // comments give 24.
                    owner.commentAdapter = new GoodsCommentAdapter(
                            owner.context, owner.comments,
                            owner.comments.size());
                    owner.listView.setAdapter(owner.commentAdapter);
                    owner.lastPosition = owner.commentAdapter.getCount();
                    owner.lastPosition = owner.lastPosition - 1;
                } else {
                    // A page with no comments hides the list even when earlier pages were added.
                    owner.listView.setVisibility(View.GONE);
                    owner.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

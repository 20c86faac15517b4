/*
 * Handles a favorites page reply. It parses the JSON into a GoodsCollection, appends its rows to
 * the fragment's favorites list and shows either the list or the empty view. The page it asked for
 * decides whether the list is redrawn through showFavorites with its scroll restore or bound to a
 * fresh adapter.
 */
package com.pritavik.shop.cart;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.vo.collection.GoodsCollection;

/**
 * 拉去收藏列表的结果回调
 */
class FavoriteListResultHandler implements ResultCallback {
    private final FavoriteFragment owner;
    private final int pageRequested;

    FavoriteListResultHandler(FavoriteFragment owner, int pageRequested) {
        this.owner = owner;
        this.pageRequested = pageRequested;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        // Dismisses the dialog made by the last page-0 load, since later pages create none.
        owner.loadingDialog.dismiss();
        // The string doPostError marks a failed request; in that case an error message is shown
        // and the refresh spinner is stopped.
        if (!result.equals("doPostError")) {
            owner.collection = JSON.parseObject(result,
                    GoodsCollection.class);
            if (owner.collection != null) {
                owner.totalPages = owner.collection.getPageTotal();
                // Rows are appended, so favorites holds every page loaded since the last page-0
                // clear.
                owner.favorites.addAll(owner.collection.getFavorite());
                if (owner.favorites.size() > 0) {
                    owner.emptyView.setVisibility(View.GONE);
                    owner.listView.setVisibility(View.VISIBLE);
                    if (pageRequested > 0) {
                        owner.showFavorites(owner.context, owner.favorites);
                        owner.lastPosition = owner.adapter.getCount() - 1;
                    } else {
                        owner.adapter = new com.pritavik.shop.adapter.FavoriteAdapter(
                                owner.context, owner.favorites, owner.status);
                        owner.listView.setAdapter(owner.adapter);
                        owner.lastPosition = owner.adapter.getCount() - 1;
                    }

                } else {
                    // The empty list still gets an adapter, so adapter is non-null when
                    // FavoriteRefreshListener resets its checkedCount. The host's delete bar is
                    // hidden as well.
                    owner.adapter = new com.pritavik.shop.adapter.FavoriteAdapter(
                            owner.context, owner.favorites, owner.status);
                    owner.listView.setAdapter(owner.adapter);
                    owner.listView.setVisibility(View.GONE);
                    owner.emptyView.setVisibility(View.VISIBLE);
                    owner.bottomBar.setVisibility(View.GONE);
                }
            }
        } else {
            DialogUtil.show(owner.context, R.string.na_error);
            owner.listView.onRefreshComplete();
        }
    }
}

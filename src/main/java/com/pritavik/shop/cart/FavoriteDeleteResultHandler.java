/*
 * Receives the server reply to a favorites delete. Unless the reply is the string doPostError, it
 * reloads the favorites list from its first page, which clears the old rows.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.http.ResultCallback;

/**
 * 确认删除商品结果回调
 */
class FavoriteDeleteResultHandler implements ResultCallback {
    private final FavoriteFragment owner;

    FavoriteDeleteResultHandler(FavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        if (!result.equals("doPostError")) {
            System.out.println(result);
            owner.loadFavorites(owner.initialPage);
        }
    }
}

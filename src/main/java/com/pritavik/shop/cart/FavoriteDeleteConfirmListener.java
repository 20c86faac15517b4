/*
 * Carries the comma-separated goods ids chosen in FavoriteFragment and, when the delete dialog's
 * yes button is pressed, asks that fragment to delete them.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.customview.OnYesButtonClickListener;

/**
 * 确认删除商品按钮点击回调
 */
class FavoriteDeleteConfirmListener implements OnYesButtonClickListener {
    private final FavoriteFragment owner;
    private final String goodsIds;

    FavoriteDeleteConfirmListener(FavoriteFragment owner, String goodsIds) {
        this.owner = owner;
        this.goodsIds = goodsIds;
    }


    @Override
    public void YesButtonListener() {
        owner.deleteFavorites(goodsIds);
    }
}

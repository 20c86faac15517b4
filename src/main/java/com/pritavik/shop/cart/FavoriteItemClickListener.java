package com.pritavik.shop.cart;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.vo.collection.GoodsFavorite;

/**
 * 查看商品的详细信息
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    private final FavoriteFragment owner;

    FavoriteItemClickListener(FavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        // The goods id, not the favorite record id, is what GoodsActivity receives as "goodsId".
        // The list's position counts its pull-to-refresh header, so the row comes from the list.
        String goodsId = String.valueOf(((GoodsFavorite) parent.getItemAtPosition(position))
                .getGood_id());
        Intent intent = new Intent(owner.context,
                GoodsActivity.class);
        intent.putExtra("goodsId", goodsId);
        owner.startActivity(intent);
    }
}

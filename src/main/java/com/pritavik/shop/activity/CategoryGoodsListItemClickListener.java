package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class CategoryGoodsListItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsListItemClickListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openGoodsDetail(position);
    }

}

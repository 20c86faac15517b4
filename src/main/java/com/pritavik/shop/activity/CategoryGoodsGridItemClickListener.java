/*
 * Opens the goods detail for a tapped grid cell using the raw position. A grid has no header rows,
 * unlike the list variant, so there is nothing to subtract.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class CategoryGoodsGridItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsGridItemClickListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openGoodsDetail(position);
    }

}

/*
 * Opens the goods detail for a tapped row of the pull-to-refresh list. It turns the list position
 * into an index into the activity's goods data.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class CategoryGoodsListItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsListItemClickListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    /**
     * For example, with one header row, tapping the first goods row gives position 1 and opens
     * index 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The pull-to-refresh list counts its header row in the position.
        activity.openGoodsDetail(position - ((ListView) parent).getHeaderViewsCount());
    }

}

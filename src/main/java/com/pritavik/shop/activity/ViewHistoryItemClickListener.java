/*
 * Opens the goods detail screen for a tapped history entry, passing its id as a string under
 * "goodsId".
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.model.SearchsEntity;

class ViewHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ViewHistoryActivity activity;

    ViewHistoryItemClickListener(ViewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {


        Intent intent = new Intent(activity, GoodsActivity.class);
        // The position indexes the activity's searchHistory list directly, so the list view must
        // show that list in the same order with no extra header rows.
        intent.putExtra("goodsId", activity.searchHistory.get(position).getId() + "");
        activity.startActivity(intent);
    }
}

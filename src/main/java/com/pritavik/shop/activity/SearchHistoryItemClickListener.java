/*
 * Opens CategoryGoodsDetailAcitivity with the keyword at the clicked row of historyList.
 * SearchTipsCallback also replaces that list with tips, so the position indexes whatever the list
 * currently holds.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.util.ImageUrlUtil;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

	private final SearchActivity activity;

	SearchHistoryItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, CategoryGoodsDetailAcitivity.class);
		intent.putExtra(ImageUrlUtil.KEYWORD_EXTRA,
				activity.historyList.get(position));
		activity.startActivity(intent);
	}

}

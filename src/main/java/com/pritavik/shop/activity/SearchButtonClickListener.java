/*
 * Starts a goods search: the search box text, trimmed of surrounding whitespace, goes to
 * CategoryGoodsDetailAcitivity as the keyword extra.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.util.ImageUrlUtil;

class SearchButtonClickListener implements View.OnClickListener {

	private final SearchActivity activity;

	SearchButtonClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CategoryGoodsDetailAcitivity.class);
		// No emptiness check is made, so a blank box still opens the search screen.
		intent.putExtra(ImageUrlUtil.KEYWORD_EXTRA, activity.searchEdit.getText()
				.toString().trim());
		activity.startActivity(intent);
	}
}

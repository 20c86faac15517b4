/*
 * Each instance carries one suggested keyword; clicking its view opens
 * CategoryGoodsDetailAcitivity with that keyword as the search extra.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.util.ImageUrlUtil;

class SearchTipKeywordClickListener implements View.OnClickListener {

	/**
	 * Captured when the tip view is created, so later tip lists do not change it.
	 */
	private final String keyword;
	private final SearchActivity activity;

	SearchTipKeywordClickListener(SearchActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CategoryGoodsDetailAcitivity.class);
		intent.putExtra(ImageUrlUtil.KEYWORD_EXTRA, keyword);
		activity.startActivity(intent);
	}
}

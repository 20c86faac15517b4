/*
 * After confirmation, overwrites the stored search keywords with an empty value and has
 * SearchActivity rebuild its history display.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.SearchHistoryUtil;

class SearchClearHistoryConfirmListener implements OnYesButtonClickListener {

	private final SearchClearHistoryClickListener owner;

	SearchClearHistoryConfirmListener(SearchClearHistoryClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void YesButtonListener() {
		SearchHistoryUtil.setSearchKeyWords(owner.activity, "");
		// Must come after the store call so the rebuilt list reads the cleared history.
		owner.activity.initSearchHistory();
	}

}

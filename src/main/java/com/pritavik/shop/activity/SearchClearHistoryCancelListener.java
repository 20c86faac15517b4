/*
 * Cancel action for the clear-history confirm dialog; it does nothing, so stored history stays as
 * it was.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class SearchClearHistoryCancelListener implements OnNoButtonClickListener {

	private final SearchClearHistoryClickListener owner;

	SearchClearHistoryCancelListener(SearchClearHistoryClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void NoButtonListener() {
	}

}

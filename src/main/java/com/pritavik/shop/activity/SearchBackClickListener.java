/*
 * Finishes SearchActivity when its back view is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

	private final SearchActivity activity;

	SearchBackClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}

/*
 * Asks for confirmation before clearing search history. It shows a ConfirmDialog with the
 * clear-history prompt and wires in confirm and cancel listeners that receive this object.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;

class SearchClearHistoryClickListener implements View.OnClickListener {

	/**
	 * Package-visible so the confirm listener can reach SearchActivity through this owner.
	 */
	final SearchActivity activity;

	SearchClearHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ConfirmDialog(activity, R.style.CustomDialog, activity
				.getResources().getString(R.string.search_clear_history),
				new SearchClearHistoryConfirmListener(this),
				new SearchClearHistoryCancelListener(this)).show();
	}
}

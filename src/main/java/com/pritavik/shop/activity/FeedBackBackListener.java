/*
 * Finishes the feedback screen when the title bar's left button is tapped, so any typed text is
 * left unsent.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class FeedBackBackListener implements LeftButtonClickListener {

	final FeedBackActivity activity;

	FeedBackBackListener(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}
}

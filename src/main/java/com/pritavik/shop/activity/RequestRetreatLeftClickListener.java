/*
 * Finishes RequestRetreatExchangeActivity when the title bar's left button is pressed, so that
 * button works as back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class RequestRetreatLeftClickListener implements LeftButtonClickListener {

	private final RequestRetreatExchangeActivity activity;

	RequestRetreatLeftClickListener(RequestRetreatExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}
}

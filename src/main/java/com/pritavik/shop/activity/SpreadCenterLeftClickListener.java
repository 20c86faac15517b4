/*
 * Finishes SpreadCenterActivity when the title bar's left button is pressed, so that button acts
 * as back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class SpreadCenterLeftClickListener implements LeftButtonClickListener {

	private final SpreadCenterActivity activity;

	SpreadCenterLeftClickListener(SpreadCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}
}

/*
 * Finishes SettingActivity when the title bar's left button is pressed, so that button works as
 * back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class SettingLeftClickListener implements LeftButtonClickListener {

	private final SettingActivity activity;

	SettingLeftClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}

}

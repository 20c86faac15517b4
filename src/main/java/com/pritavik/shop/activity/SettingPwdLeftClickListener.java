/*
 * Finishes SettingPwdActivity when the title bar's left button is clicked, so that button acts as
 * back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class SettingPwdLeftClickListener implements LeftButtonClickListener {

	private final SettingPwdActivity activity;

	SettingPwdLeftClickListener(SettingPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}

}

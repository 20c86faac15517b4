/*
 * Finishes SettingPayPwdActivity when the title bar's left button is pressed, so that button acts
 * as back.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class SettingPayPwdLeftClickListener implements LeftButtonClickListener {

	private final SettingPayPwdActivity activity;

	SettingPayPwdLeftClickListener(SettingPayPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}

}

/*
 * Cancel action for a settings confirm dialog; declining takes no action.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnNoButtonClickListener;

class SettingCancelListener implements OnNoButtonClickListener {

	private final SettingActivity activity;

	SettingCancelListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void NoButtonListener() {
	}

}

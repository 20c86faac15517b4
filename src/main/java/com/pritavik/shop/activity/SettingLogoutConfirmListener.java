/*
 * On confirmed logout, calls the application's logout, opens LoginActivity and finishes
 * SettingActivity.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.IntentUtil;

class SettingLogoutConfirmListener implements OnYesButtonClickListener {

	private final SettingActivity activity;

	SettingLogoutConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void YesButtonListener() {
		BaseApplication.getApplication().logout();
		IntentUtil.startActivity(activity, LoginActivity.class);
		// Finishing the settings screen keeps back from returning to it after logging out.
		activity.finish();
	}

}

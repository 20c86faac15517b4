/*
 * Places a call to the fixed support number once confirmed, starting an ACTION_CALL intent from
 * SettingActivity.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.net.Uri;

import com.pritavik.shop.customview.OnYesButtonClickListener;

class SettingCallPhoneConfirmListener implements OnYesButtonClickListener {

	private final SettingActivity activity;

	SettingCallPhoneConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void YesButtonListener() {
		// ACTION_CALL dials at once without the dialer screen and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:4000000000"));
		activity.startActivity(intent);
	}

}

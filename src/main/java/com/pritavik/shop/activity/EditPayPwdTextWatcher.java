/*
 * Turns the pay password submit button on only while the mobile code, new password and confirm
 * fields are all non-blank after trimming. Otherwise it shows the grey background and removes the
 * click listener, so taps on the button do nothing.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pritavik.shop.R;

class EditPayPwdTextWatcher implements TextWatcher {

	final EditPayPwdActivity activity;

	EditPayPwdTextWatcher(EditPayPwdActivity editPayPwdActivity) {
		activity = editPayPwdActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// All three fields are read on every change, so the result does not depend on which field
		// fired the event.
		String mobile = activity.mobileCodeEdit.getText().toString().trim();
		String oldPwd = activity.newPwdEdit.getText().toString().trim();
		String newPwd = activity.confirmPwdEdit.getText().toString().trim();
		if (!TextUtils.isEmpty(mobile)
				&& !TextUtils.isEmpty(oldPwd)
				&& !TextUtils.isEmpty(newPwd)) {
			activity.submitButton.setBackgroundResource(R.drawable.red_btn_bg);
			activity.submitButton.setOnClickListener(activity);
		} else {
			activity.submitButton.setBackgroundResource(R.drawable.grey_btn_bg);
			activity.submitButton.setOnClickListener(null);
		}
	}
}

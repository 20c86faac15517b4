/*
 * Watches text in ChoseLogisticsActivity and re-checks the four receiver and shipment fields after
 * every edit. The submit button switches between an active red state, with the activity as its
 * click listener, and a grey state with no listener.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pritavik.shop.R;

/**
 * Enables the submit button only while the four text fields hold non-blank text.
 */
class ChoseLogisticsTextWatcher implements TextWatcher {
	final ChoseLogisticsActivity activity;

	ChoseLogisticsTextWatcher(ChoseLogisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Each field is trimmed first, so text made only of spaces counts as empty.
		if (!TextUtils.isEmpty(activity.receiverNameEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(activity.receiverPhoneEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(activity.receiverAddressEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(activity.shipCodeEdit.getText().toString().trim())) {
			activity.submitButton.setBackgroundResource(R.drawable.red_btn_bg);
			activity.submitButton.setOnClickListener(activity);
		} else {
			activity.submitButton.setBackgroundResource(R.drawable.grey_btn_bg);
			// Removing the listener, not just changing the colour, is what stops a click from
			// submitting.
			activity.submitButton.setOnClickListener(null);
		}
	}
}

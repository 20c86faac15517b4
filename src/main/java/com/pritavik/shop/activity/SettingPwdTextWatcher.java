/*
 * Keeps SettingPwdActivity's submit button in step with the two password fields. Only when both
 * the new and confirm fields have text does the button get the active background and the activity
 * as its click listener; otherwise it is greyed and cannot be clicked.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pritavik.shop.R;

class SettingPwdTextWatcher implements TextWatcher {

    private final SettingPwdActivity activity;

    SettingPwdTextWatcher(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String newPwdStr = activity.newPwdEdit.getText().toString();
        String confirmStr = activity.confirmPwdEdit.getText().toString();
        if (!TextUtils.isEmpty(newPwdStr) && !TextUtils.isEmpty(confirmStr)) {
            activity.submitButton.setBackgroundResource(R.drawable.goods_detail_buy_selector);
            activity.submitButton.setOnClickListener(activity);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.goods_detail_no_buy_bg);
            // Removing the listener, not just changing the look, is what stops a submit with an
            // empty field.
            activity.submitButton.setOnClickListener(null);
        }
        // Clearing either field hides the error text; INVISIBLE keeps its space, so the layout
        // does not shift.
        if (TextUtils.isEmpty(confirmStr) || TextUtils.isEmpty(newPwdStr)) {
            activity.errorText.setVisibility(View.INVISIBLE);
        }
    }
}

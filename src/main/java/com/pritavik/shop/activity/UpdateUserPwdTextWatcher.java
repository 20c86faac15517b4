/*
 * Enables the submit button only while the old, new and confirm password fields all hold non-blank
 * text. It switches the button's background and attaches the activity as the click listener, or
 * removes it. It runs after each text change in any field it is added to.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pritavik.shop.R;

class UpdateUserPwdTextWatcher implements TextWatcher {
    final UpdateUserPwdActivity activity;

    UpdateUserPwdTextWatcher(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String tel = activity.oldPasswordInput.getText().toString().trim();
        String pwd = activity.newPasswordInput.getText().toString().trim();
        String confirmPwd= activity.confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(pwd)
                ||TextUtils.isEmpty(confirmPwd)) {
            activity.submitButton.setBackgroundResource(R.mipmap.login_btn_unfocused);
            // Removing the click listener, rather than disabling the view, is what blocks
            // submission; because the text is trimmed, a field holding only spaces counts as
            // empty.
            activity.submitButton.setOnClickListener(null);
        } else {
            activity.submitButton.setBackgroundResource(R.mipmap.login_btn_focused);
            activity.submitButton.setOnClickListener(activity);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

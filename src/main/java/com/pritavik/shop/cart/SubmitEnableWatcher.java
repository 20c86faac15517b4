/*
 * Enables a form's submit button only while both of its text fields hold non-blank text,
 * re-checking after every edit. The enabled state is a different background plus the form itself
 * as the click listener, so the button's look and its behaviour change together.
 */
package com.pritavik.shop.cart;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pritavik.shop.R;

/**
 * 提交按钮监听
 */
class SubmitEnableWatcher implements TextWatcher {
    final FormController form;

    SubmitEnableWatcher(FormController form) {
        this.form = form;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        String username = form.firstField.getText().toString().trim();
        String password = form.secondField.getText().toString().trim();
        if (!TextUtils.isEmpty(username)
                && !TextUtils.isEmpty(password)) {
            form.submitButton.setBackgroundResource(R.drawable.bg_red2);
            // Attaching the form as listener is what makes the button act; clearing it in the
            // other branch leaves taps doing nothing.
            form.submitButton.setOnClickListener(form);
        }else {
            form.submitButton.setBackgroundResource(R.drawable.bg_red);
            form.submitButton.setOnClickListener(null);
        }

    }

    /**
     * Required by TextWatcher but unused; all the work happens after the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}

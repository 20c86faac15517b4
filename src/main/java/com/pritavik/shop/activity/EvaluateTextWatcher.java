/*
 * Enforces the length limit on PublicEvaluateActivity's comment box. After each edit it shows how
 * many characters remain, and when the text exceeds maxLength it warns the user and removes the
 * character just before the cursor.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class EvaluateTextWatcher implements TextWatcher {
    private int selectionEnd;
    private int selectionStart;
    /**
     * Set in onTextChanged, which runs before afterTextChanged, so it holds the current text when
     * the limit is checked.
     */
    private CharSequence lastText;
    private final PublicEvaluateActivity activity;

    EvaluateTextWatcher(PublicEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Can go negative: with maxLength 200 and 201 characters the hint shows -1 until the extra
        // character is removed.
        int tempSelection = activity.maxLength - s.length();
        activity.commentHint.setText("" + tempSelection);
        selectionStart = activity.contentInput.getSelectionStart();
        selectionEnd = activity.contentInput.getSelectionEnd();
        if (lastText.length() > activity.maxLength) {
            DialogUtil.show(activity, R.string.no_input_more_than_max);
            // Deletes one character before the cursor (cursor at 201 removes index 200), then puts
            // the text back and restores the cursor.
            s.delete(selectionStart - 1, selectionEnd);
            int tempSel = selectionEnd;
            activity.contentInput.setText(s);
            activity.contentInput.setSelection(tempSel);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }
}

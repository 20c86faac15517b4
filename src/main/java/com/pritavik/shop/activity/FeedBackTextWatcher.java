/*
 * Keeps the feedback box at or under activity.maxLength characters and shows in counterText how
 * many characters remain.
 */
package com.pritavik.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class FeedBackTextWatcher implements TextWatcher {
	/** 监听前的文本 **/
	private CharSequence lastText;
	/** 光标开始位置 **/
	private int selectionStart;
	/** 光标结束位置 **/
	private int selectionEnd;

	final FeedBackActivity activity;

	FeedBackTextWatcher(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Holds the text as of the latest change, so that afterTextChanged can test its length.
		lastText = s;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// For example, a maxLength of 200 with 195 characters typed shows 5.
		int num = activity.maxLength - s.length();
		activity.counterText.setText("" + num);

		selectionStart = activity.feedbackEdit.getSelectionStart();
		selectionEnd = activity.feedbackEdit.getSelectionEnd();
		if (lastText.length() > activity.maxLength) {
			DialogUtil.show(activity, R.string.edit_over_size);
			// Removes the character just before the cursor, plus any selected text, so the length
			// drops back toward the limit. It then rewrites the box and restores the cursor.
			s.delete(selectionStart - 1, selectionEnd);
			int tempSelection = selectionEnd;
			activity.feedbackEdit.setText(s);
			activity.feedbackEdit.setSelection(tempSelection);
		}
	}
}

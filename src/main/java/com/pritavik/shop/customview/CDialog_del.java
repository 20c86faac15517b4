package com.pritavik.shop.customview;

import android.content.Context;

/**
 * The delete confirmation: a ConfirmDialog with the delete question as its message.
 */
public class CDialog_del extends ConfirmDialog {

	/**
	 * All arguments go to ConfirmDialog unchanged.
	 */
	public CDialog_del(Context context, int theme, String message,
			OnYesButtonClickListener yesListener,
			OnNoButtonClickListener noListener) {
		super(context, theme, message, yesListener, noListener);
	}
}

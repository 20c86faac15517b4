package com.pritavik.shop.callback;

import android.widget.CheckBox;

/**
 * Callback given a CheckBox and an id string, kept in CallbackRegistry's defaultCheckedListener.
 */
public interface DefaultCheckedListener {
	public void DefaultCheckedOnSelectListener(CheckBox checkBox_default, String id);
}

/*
 * Builds the drop-down rows of RequestRetreatExchangeActivity's return-type spinner. Each row is
 * inflated from the reason item layout, labelled from returnTypeItems, and tinted when it matches
 * the spinner's current selection.
 */
package com.pritavik.shop.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

class RequestRetreatReasonAdapter extends ArrayAdapter<String> {

	private final RequestRetreatExchangeActivity activity;

	RequestRetreatReasonAdapter(RequestRetreatExchangeActivity activity,
			Context context, int textViewResourceId, String[] strings) {
		super(context, textViewResourceId, strings);
		this.activity = activity;
	}

	// 下拉选项布局
	@SuppressWarnings("deprecation")
	@Override
	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		// A fresh row is inflated for every position and convertView is ignored, so a recycled row
		// never keeps an old tint.
		View view = LayoutInflater.from(activity).inflate(
				R.layout.view_evaluate_spinner_reason_item, null);
		TextView reason = (TextView) view.findViewById(R.id.spinner_reason);
		reason.setText(activity.returnTypeItems[position]);
		// Uses returnTypeSpinner's selected index, so returnTypeItems must be in the same order as
		// the constructor's strings.
		if (activity.returnTypeSpinner.getSelectedItemPosition() == position) {
			view.setBackgroundColor(activity.getResources().getColor(
					R.color.list_child_pressed_bg));
		}
		return view;
	}
}

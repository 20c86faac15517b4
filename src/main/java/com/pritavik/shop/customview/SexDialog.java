package com.pritavik.shop.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * Lets the user pick male, female or private; the current choice is shown in red. A pick is
 * passed to the listener and closes the dialog; cancel just closes it.
 */
public class SexDialog extends Dialog implements View.OnClickListener {
	private static final int MALE = 1;
	private static final int FEMALE = 0;
	private static final int SECRET = 2;

	private SelectListener listener;

	public SexDialog(Context context, int theme, int sex) {
		super(context, theme);
		setContentView(R.layout.dialog_sex);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bindOption(R.id.sex_male, MALE, sex);
		bindOption(R.id.sex_female, FEMALE, sex);
		bindOption(R.id.sex_secret, SECRET, sex);
		findViewById(R.id.sex_cancel).setOnClickListener(this);
	}

	private void bindOption(int viewId, int value, int currentSex) {
		TextView option = (TextView) findViewById(viewId);
		option.setTag(value);
		option.setTextColor(getContext().getResources().getColor(value == currentSex ? R.color.red : R.color.f_agree_x));
		option.setOnClickListener(this);
	}

	public void setOnSetSexListener(SelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.sex_cancel && listener != null) {
			listener.onComplete(((TextView) v).getText().toString(), (Integer) v.getTag());
		}
		dismiss();
	}
}

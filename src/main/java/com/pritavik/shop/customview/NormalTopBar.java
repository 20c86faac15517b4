package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * A plain top bar: a title, a back button on the left and an action text on the right; the two
 * buttons are hidden until shown.
 */
public class NormalTopBar extends RelativeLayout {
	private final View backView;
	private final TextView titleView;
	private final TextView actionView;

	public NormalTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.color.top_title);
		LayoutInflater.from(context).inflate(R.layout.normal_top_bar, this, true);
		backView = findViewById(R.id.normal_top_bar_back);
		titleView = (TextView) findViewById(R.id.normal_top_bar_title);
		actionView = (TextView) findViewById(R.id.normal_top_bar_action);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setBackVisibility(boolean visible) {
		backView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setOnBackListener(View.OnClickListener listener) {
		backView.setOnClickListener(listener);
	}

	public void setActionTextVisibility(boolean visible) {
		actionView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setActionText(String text) {
		actionView.setText(text);
	}

	public void setOnActionListener(View.OnClickListener listener) {
		actionView.setOnClickListener(listener);
	}
}

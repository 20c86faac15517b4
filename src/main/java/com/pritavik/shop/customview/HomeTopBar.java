package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pritavik.shop.R;

/**
 * The home page's top bar: a search box and a scan button. A tap on either is passed to the
 * listener with the id of the tapped view.
 */
public class HomeTopBar extends LinearLayout implements View.OnClickListener {
	private OnIndexClickListener homeClickListener;

	public HomeTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(R.color.top_title);
		// Attached to this bar, so the layout's views become its children.
		LayoutInflater.from(context).inflate(R.layout.home_top_bar, this, true);
		findViewById(R.id.btn_nooverlayfragment_search).setOnClickListener(this);
		findViewById(R.id.btn_nooverlayfragment_qr).setOnClickListener(this);
	}

	public void setHomeClickListener(OnIndexClickListener listener) {
		homeClickListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (homeClickListener != null) {
			// The listener gets the id of the search or scan view; without a listener, taps do
			// nothing.
			homeClickListener.onClickListener(v.getId());
		}
	}
}

package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pritavik.shop.R;

/**
 * The search page's top bar: a back button (search_all_clear), the search box (search_edit) and
 * the search button (search_btn); the screen looks them up and wires them.
 */
public class SearchTopBar extends LinearLayout {

	public SearchTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(R.color.top_title);
		LayoutInflater.from(context).inflate(R.layout.search_top_bar, this, true);
	}
}

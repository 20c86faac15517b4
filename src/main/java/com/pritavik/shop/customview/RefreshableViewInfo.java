package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The supplier page's pull-down refresh around its goods grid; it works as RefreshableView.
 */
public class RefreshableViewInfo extends RefreshableView {

	public RefreshableViewInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

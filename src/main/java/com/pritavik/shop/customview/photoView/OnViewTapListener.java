package com.pritavik.shop.customview.photoView;

import android.view.View;

/**
 * Told by PhotoView when it is tapped once, with the tap's position in the view.
 */
public interface OnViewTapListener {
	void onViewTap(View view, float x, float y);
}

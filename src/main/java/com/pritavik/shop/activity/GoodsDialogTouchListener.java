/*
 * Dismisses the share popup when a touch ends above the share panel (ll_share_root) inside
 * anchorView, by comparing the touch y with the panel's top edge.
 */
package com.pritavik.shop.activity;

import android.view.MotionEvent;
import android.view.View;

import com.pritavik.shop.R;

class GoodsDialogTouchListener implements View.OnTouchListener {
	private final View anchorView;

	final GoodsActivity activity;

	GoodsDialogTouchListener(GoodsActivity goodsActivity, View anchorView) {
		activity = goodsActivity;
		this.anchorView = anchorView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final View windowView = anchorView.findViewById(R.id.ll_share_root);
		int tempTop = windowView.getTop();
		int y = (int) event.getY();
		// a tap above the share panel closes the popup
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < tempTop) {
				activity.sharePopup.dismiss();
			}
		}
		// Returning true consumes every touch event, so the view's own touch handling never
		// receives them.
		return true;
	}
}

/*
 * Touch handler on the goods popup's root view. It closes the popup when a finger lifts above the
 * top of the inner popup_goodattrId view, and it consumes every touch event.
 */
package com.pritavik.shop.customview;

import android.view.MotionEvent;
import android.view.View;

import com.pritavik.shop.R;

class PopupTouchListener implements View.OnTouchListener{
	final GoodsAttrPopup popup;
	private final View contentView;
	PopupTouchListener(GoodsAttrPopup popup,View view){
		this.popup=popup;
		this.contentView=view;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final View inner = contentView.findViewById(R.id.popup_goodattrId);
		final int innerBottom = inner.getTop();
		final int y = (int) event.getY();
		// 点击内容区域上方时关闭弹窗
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// For example, with the inner view's top at y 400, lifting at y 250 closes the popup,
			// and lifting at y 500 does not.
			if (y < innerBottom) {
				popup.popupWindow.dismiss();
				return true;
			}
		}
		
		return true;
	}

}

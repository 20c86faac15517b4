/*
 * Left-button handler that finishes its WaitReceiveActivity when clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

	class WaitReceiveBackListener implements LeftButtonClickListener {
		final WaitReceiveActivity activity;
		WaitReceiveBackListener(WaitReceiveActivity activity){
			this.activity = activity;
		}
		@Override
		public void onLeftBtnClick(View v) {
			activity.finish();
		}
	}

/*
 * Left-button handler that finishes its WebActivity when clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/** 添加导航栏返回监听 */
	class WebBackListener implements LeftButtonClickListener {
		final WebActivity activity;
		WebBackListener(WebActivity activity){
			this.activity = activity;
		}
	    @Override
		public void onLeftBtnClick(View v) {
	    	activity.finish();
		}
		
	}

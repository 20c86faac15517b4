/*
 * Left-button handler that finishes its WaitRetreatActivity when clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

/** 返回键事件监听 */
	class WaitRetreatBackListener implements LeftButtonClickListener {
		final WaitRetreatActivity activity;
		WaitRetreatBackListener(WaitRetreatActivity activity){
			this.activity = activity;
		}
	    @Override
	    public void onLeftBtnClick(View v) {		    	
	        activity.finish();
	    }
	}

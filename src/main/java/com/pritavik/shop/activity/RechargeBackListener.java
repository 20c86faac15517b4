/*
 * Left-button handler for YFKChongzhiActivity that finishes the activity when it is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

	/** 预存款充值界面返回按钮事件监听 */
	class RechargeBackListener implements LeftButtonClickListener {
		final YFKChongzhiActivity activity;
		RechargeBackListener(YFKChongzhiActivity activity){
			this.activity = activity;
		}
	    @Override
	    public void onLeftBtnClick(View v) {		    	
	        activity.finish();
	    }
	}

/*
 * Back-button handler for WriteOrderActivity: when from equals "details" it only finishes;
 * otherwise it sets the application tag to 2 and type to 1, starts MainActivity and then finishes.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.customview.LeftButtonClickListener;

/** 添加返回监听 */
	class WriteOrderBackListener implements LeftButtonClickListener {

		private final String from;
		final WriteOrderActivity activity;
		WriteOrderBackListener(WriteOrderActivity activity,String from){
			this.activity = activity;
			this.from = from;
		}
		@Override
	    public void onLeftBtnClick(View v){
	    	// Any other value, null and empty included, takes the MainActivity path.
	    	if(from != null && !from.equals("") && from.equals("details")){
				activity.finish();	
			} else {
				Intent intent = new Intent(activity,MainActivity.class);
				BaseApplication.setTag(2);
				BaseApplication.setType(1);
				activity.startActivity(intent);
				activity.finish();
			}
	    }
	}

/*
 * Right-button handler that opens HelpActivity from WaitRetreatActivity through IntentUtil on each
 * click.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.RightButtonClickListener;
import com.pritavik.shop.util.IntentUtil;

/** 添加退换货帮助按钮监听 */
	class WaitRetreatHelpListener implements RightButtonClickListener {

		final WaitRetreatActivity activity;
		
		WaitRetreatHelpListener(WaitRetreatActivity activity){
			this.activity = activity;
		}
		@Override
		public void onRightBtnClick(View v) {
			IntentUtil.startActivity(activity,HelpActivity.class);
		}
	}

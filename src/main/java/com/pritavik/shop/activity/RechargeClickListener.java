/*
 * Validates the recharge form on click: it stores the trimmed amount and remittance text on the
 * activity, then either shows an error dialog or calls submitRecharge.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

/** 添加充值按钮事件监听 */
	class RechargeClickListener implements View.OnClickListener {
		final YFKChongzhiActivity activity;
		RechargeClickListener(YFKChongzhiActivity activity){
			this.activity = activity;
		}
		@Override
		public void onClick(View v) {
			// Both fields are stored before validation, so the activity keeps the latest text even
			// when the input is rejected.
			activity.amount = activity.amountInput.getText().toString().trim();
			activity.remittanceInfo = activity.remittanceInput.getText().toString().trim();
			// Non-numeric input and zero are rejected the same way as empty
			// input.
			if(activity.amount == null || activity.amount.length()<=0 || ConstantBean.parseDouble(activity.amount, 0) == 0){
				DialogUtil.show(activity,"充值不能为空");
				return;
			}
			activity.submitRecharge();
		}
	}

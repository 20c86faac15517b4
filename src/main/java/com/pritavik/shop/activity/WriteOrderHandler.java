/*
 * Message handler for WriteOrderActivity: message 2000 carries a coupon key and id in its bundle,
 * stores both on the activity and calls applyCoupon; other codes only reach the base handler.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class WriteOrderHandler extends Handler {
	final WriteOrderActivity activity;
	WriteOrderHandler(WriteOrderActivity activity){
		this.activity = activity;
	}
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 100:
				// Message 100 has no effect.
				break;
			case 2000:
				// Both keys are read as strings; a missing key yields null.
				Bundle bd = msg.getData();
				activity.couponValue = bd.getString("conpons_keys");
				activity.couponId = bd.getString("coupon_id");
				activity.applyCoupon();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	}

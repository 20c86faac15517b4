/*
 * Closes the MyCoupon screen by finishing it when the custom view's left button is pressed.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

final class CouponLeftBtnListener implements LeftButtonClickListener{

	final MyCoupon coupon;

	CouponLeftBtnListener(MyCoupon coupon){
		this.coupon = coupon;
	}

	@Override
	public void onLeftBtnClick(View v) {
		coupon.finish();
	}
}

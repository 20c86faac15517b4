/*
 * Parses the coupon reply into a Coupon model and appends its entries to MyCoupon's couponItems,
 * then binds them to the list. When nothing has accumulated, the list is swapped for the empty
 * view.
 */
package com.pritavik.shop.activity;

import android.util.Log;
import android.view.View;

import com.pritavik.shop.adapter.CouponAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.Coupon;
import com.pritavik.shop.util.JsonUtils;

import java.util.List;

final class CouponListCallback implements ResultCallback{

	final MyCoupon coupon;

	CouponListCallback(MyCoupon coupon){
		this.coupon=coupon;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		Log.d("abbott", "result==view==" + result);
		String response = result;
		if (response != null && !response.equals("") && response != "doPostError") {

			coupon.coupon = JsonUtils.fromJson(response, Coupon.class);
			Log.d("abbott","result==account==" + coupon.coupon.toString());

			// getCoupon() must return a non-null list, since it is logged and appended below.
			List predeposits = coupon.coupon.getCoupon();
			Log.d("abbott", "result==predeposits==" + predeposits.toString());
			// addAll appends rather than replaces, so repeated replies accumulate in couponItems.
			coupon.couponItems.addAll(predeposits);
			Log.d("abbott", "result==datalist==" + coupon.couponItems.size());
			// The size test counts every accumulated item, not only this reply's, and a fresh
			// adapter is built on each non-empty pass.
			if(coupon.couponItems.size()>0){
				coupon.couponAdapter = new CouponAdapter(coupon, coupon.couponItems);
				coupon.couponList.setAdapter(coupon.couponAdapter);
				coupon.couponAdapter.notifyDataSetChanged();
			}else{
				coupon.couponList.setVisibility(View.GONE);
				coupon.emptyView.setVisibility(View.VISIBLE);
			}
		}
	}
}

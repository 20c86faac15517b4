/*
 * Coupon list screen: after a login check, onCreate builds the views and requests the user's
 * coupons. The reply is parsed with fastjson, and either the empty view is shown or the "couponb"
 * array fills a fresh CouponAdapter. A user who is not logged in is sent to the login screen
 * instead.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.CouponAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpCallback;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.Coupon;
import com.pritavik.shop.model.Coupon.Couponb;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyCoupon extends Activity implements OnClickListener {
	
	ListView couponList;
	
	List<Coupon.Couponb> couponItems;
	CouponAdapter couponAdapter;
	LinearLayout emptyView;
	
	Coupon coupon;
	/**
	 * initViews has to run before the request because the callback uses couponList and emptyView.
	 */
	private void loadData(){
		initViews();
		requestCoupons();
	}
	
	private void requestCoupons(){
		HttpUtil.sendHttp_post(MyCoupon.this, "http://www.mall.example/user/coupon.htm", null, "get", true, "正在加载，请稍后...", new HttpCallback() {
			
			@Override
			public void onHttpCallback(String rs) {
				
				JSONObject json;
				// The whole reply is mapped to Coupon only for the empty check, while the rows
				// come from the "couponb" array. A null coupon value shows the empty view even
				// when couponb has entries.
				json = JSON.parseObject(rs);
				
				JSONArray allwatch = json.getJSONArray("couponb");
				coupon = JSONObject.parseObject(json.toString(), Coupon.class);
				if(coupon==null || coupon.getCoupon()==null){
					
					couponList.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
					
				}else{
					// The old list is cleared, then replaced by a newly parsed one, and a new
					// adapter is built on each load.
					couponItems.clear();
					couponItems = JSONArray.parseArray(allwatch.toJSONString(), Coupon.Couponb.class);
					couponAdapter = new CouponAdapter(MyCoupon.this, couponItems);
					couponList.setAdapter(couponAdapter);
				}
			}
		});
	}
	
	
	
	private void initViews(){
		TopTitleView topView = (TopTitleView)findViewById(R.id.topbar);
		topView.setTitle("我的优惠券");
		topView.setLeftButton("", R.drawable.back_icon, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyCoupon.this.finish();
			}
		}, null);
		
		couponList = (ListView)findViewById(R.id.couponList);
		emptyView = (LinearLayout)findViewById(R.id.empty_coupon);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon);

		if (!BaseApplication.getApplication().isLogin()) {
			startActivity(new Intent(MyCoupon.this, LoginActivity.class));
			MyCoupon.this.finish();
		} else {
			// The list is created before loadData so the callback's clear() has a list to act on.
			couponItems=new ArrayList<Couponb>();
			loadData();
		}
	}

	@Override
	public void onClick(View v) {

	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

/*
 * Shows one order's detail screen. onCreate inflates the layout, and initViews binds the views,
 * wires the pay and cancel buttons and reads the order id, state text and index from the launching
 * intent. It then posts the id to the order view endpoint with a loading dialog shown, and
 * OrderDetailLoadCallback handles the reply. Button taps go through onClick, which opens the
 * checkout screen or asks for cancel confirmation depending on the button's current label.
 * Analytics sessions are opened in onResume and closed in onPause.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.OrderDetail;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends Activity implements View.OnClickListener {

	TextView orderNoView;
	TextView consigneeView;
	TextView phoneView;
	TextView addressView;
	TextView totalView;
	TextView payStateView;
	TextView shipFeeView;
	TextView timeView;
	TextView remarkView;
	TextView invoiceView;
	
	TextView priceView;
	TextView countView;
	TextView discountView;
	TextView sumView;
	
	Button payButton;
	Button cancelButton;
	ListView goodsList;
	
	RelativeLayout payLayout;
	RelativeLayout trackLayout;
	RelativeLayout evaluateLayout;
	RelativeLayout refundLayout;
	
	/**
	 * Taken from the intent extras "id", "state_info" and "index"; each is null if its extra is
	 * absent.
	 */
	String orderId;
	String stateInfo;
	String orderIndex;
	
	OrderDetail orderDetail;
	LoadingDialog progressDialog;

	private void initViews(){
		initTitleBar();
		orderNoView = (TextView) findViewById(R.id.order_no);
		consigneeView = (TextView) findViewById(R.id.order_consignee);
		phoneView = (TextView) findViewById(R.id.order_phone);
		addressView = (TextView) findViewById(R.id.order_address);
		totalView = (TextView) findViewById(R.id.bottom_total);
		
		payStateView = (TextView) findViewById(R.id.order_pay_state);
		shipFeeView = (TextView) findViewById(R.id.order_shipfee);
		timeView = (TextView) findViewById(R.id.order_time);
		remarkView = (TextView) findViewById(R.id.order_remark);
		invoiceView = (TextView) findViewById(R.id.order_invoice);
		priceView = (TextView) findViewById(R.id.order_price);
		countView = (TextView) findViewById(R.id.order_count);
		discountView = (TextView) findViewById(R.id.order_discount);
		sumView = (TextView) findViewById(R.id.order_sum);
		goodsList = (ListView) findViewById(R.id.order_detail_goods_list);
		
		payButton = (Button) findViewById(R.id.order_bottom_pay);
		cancelButton = (Button) findViewById(R.id.order_bottom_cancel);

		payLayout = (RelativeLayout) findViewById(R.id.order_bottom_pay_layout);
		trackLayout = (RelativeLayout) findViewById(R.id.order_bottom_track_layout);
		evaluateLayout = (RelativeLayout) findViewById(R.id.order_bottom_evaluate_layout);
		refundLayout = (RelativeLayout) findViewById(R.id.order_bottom_refund_layout);
		
		payButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		// The extras must be read before loadOrderDetail runs, because that request sends orderId;
		// with no "id" extra the parameter value is null.
		Intent intent = getIntent();
		orderId = intent.getStringExtra("id");
		stateInfo = intent.getStringExtra("state_info");
		orderIndex = intent.getStringExtra("index");
		
		loadOrderDetail();
	}
	
	private void initTitleBar(){
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title_view);
		titleView.setTitle("订单详情");
		titleView.setLeftButtonImage(R.drawable.maicon, new OrderDetailLeftClickListener(OrderDetailActivity.this), null);
	}
	
	private void loadOrderDetail() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", orderId);
		
		// The dialog is kept in the progressDialog field rather than a local and is shown before
		// the request is sent; OrderDetailLoadCallback is given this activity.
		progressDialog = new LoadingDialog(this, getResources().getString(R.string.tv_dialong_loading));
		progressDialog.show();
		HttpUtil.sendHttp_post(this, "http://www.shop.example/mobile/user/order_view.htm", params, "post", false, "", new OrderDetailLoadCallback(this));
	}
	
	private void showCancelConfirm(){
		ConfirmDialog dialog = new ConfirmDialog(this, R.style.Theme_dialog, "确认取消订单?",
				new CancelOrderConfirmListener(this),new CancelOrderNoListener(this));
		dialog.show();
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.order_bottom_pay:
			// Only the two payment labels lead to checkout, and a tap under any other label does
			// nothing. Example: with the label "去付款", MyCheckStand opens with the extra "of_id"
			// set to the order id as a string.
			if(payButton.getText().equals("去付款") || payButton.getText().equals("重新支付")){
				Intent intent = new Intent(this, MyCheckStand.class);
				// Precondition: orderDetail is non-null here; no code in this class assigns it.
				intent.putExtra("of_id", orderDetail.getId()+"");
				startActivity(intent);
			};
			break;
		case R.id.order_bottom_cancel:
			// 取消订单
			if(cancelButton.getText().equals("取消订单")){
				showCancelConfirm();
			};
		default:
				
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		initViews();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause in onPause, so each visit to this screen opens and
		// closes one analytics session.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}

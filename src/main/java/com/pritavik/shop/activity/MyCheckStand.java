/*
 * Checkout screen for one of three kinds of payment, a goods order, a phone top-up or a balance
 * top-up, chosen by which intent extras reach onCreate. onCreate fills the price views straight
 * from the extras or, for an order, calls loadOrderPayView, which stores orderVirtual and orderNo
 * from the server reply. A tap on a channel row goes through onClick to startPayment, which posts
 * those stored values with a channel code and hands the reply on as "pay_charge" to the payment
 * entry activity. onActivityResult reads the outcome for request code 1, shows a message and
 * routes order payments to the order list or the order detail.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpCallback;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.DialogUtil;
import com.pingplusplus.android.PingppLog;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台
 */
public class MyCheckStand extends Activity implements OnClickListener{

	/**
	 * The three tappable channel rows; onClick tells them apart by view id.
	 */
	private RelativeLayout wxLayout,alipayLayout,unionpayLayout;
	TextView priceView,titleView,detailView,payAmountView,orderTimeView;
	
	LinearLayout wxRow,unionpayRow,alipayRow;
	/**
	 * Holds the "of_id" extra once onCreate runs; a missing extra makes it null, which onCreate
	 * and onActivityResult use to pick the payment kind.
	 */
	String orderId = "";
	
	
	/**
	 * 话费充值进入标志
	 */
	private String pridId = "";
	/**
	 * 话费充值金额
	 */
	private String phoneAmount ="";
	
	/**
	 * 余额充值进入标志
	 */
	private String preId = "";
	
	/**
	 *余额充值金额
	 */
	private String rechargeMoney;
	
	
	/**
	 * Sets the screen title and makes the left title-bar button close the checkout.
	 */
	private void initTopBar(){
		TopTitleView topView = (TopTitleView)findViewById(R.id.topbar);
		topView.setTitle("卖货郎收银台");
		topView.setLeftButton("", R.drawable.back_icon, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyCheckStand.this.finish();
			}
		}, null);
	}
	
	/**
	 * Every parameter is put into the map even when it is null or empty. The HTTP reply goes
	 * unchanged into the "pay_charge" extra, and request code 1 is what onActivityResult later
	 * checks for.
	 */
	private void startPayment(String channel,String of_id,String order_virtual,String prid_id,String preId) {
		Map<String,String> params = new HashMap<String,String>();
		Log.d("abbott","orderVirtual====" + order_virtual);
		Log.d("abbott","orderId====" + of_id);
		Log.d("abbott","channel==== " + channel);
		Log.d("abbott","prid_id==== " + prid_id);
		Log.d("abbott", "preId==== "+ preId);
		params.put("orderVirtual", order_virtual);
		params.put("orderId", of_id);
		params.put("channel", channel);
		params.put("prid_id", prid_id);
		params.put("preId", preId);
		
		HttpUtil.sendHttp_post(MyCheckStand.this,"http://www.mall.example/appPay.htm", params, "post", true,"正在启用支付...",new HttpCallback() {
			
			@Override
			public void onHttpCallback(String result) {
				Intent intent = new Intent();
		        String packageName = MyCheckStand.this.getPackageName();
		        String className = ".wxapi.WXPayEntryActivity";
		        // The target is built from the app's own package name, so for package p the
		        // started class is p.wxapi.WXPayEntryActivity.
		        intent.setComponent(new ComponentName(packageName, packageName + className));
		        intent.setAction(Intent.ACTION_VIEW);
		        intent.putExtra("pay_charge", result);

		        startActivityForResult(intent, 1);
			}
		});
	
    }
	
	
	
	
	 /**
	 * 加载预支付订单
	 */
	private void loadOrderPayView(){
		// Posts the order id and prid_id. From the reply it keeps orderVirtual, a JSON array
		// string, and the "order_no" of its first entry in fields that onClick later passes to
		// startPayment, and it shows the "agv" value as the price.
		Map<String,String> params = new HashMap<String,String>();
		params.put("id", orderId);
		params.put("prid_id", pridId);
		Log.d("abbott", "prid_id==view=="+pridId);
		Log.d("abbott", "of_id==view=="+orderId);
		HttpUtil.sendHttp_post(MyCheckStand.this,"http://www.mall.example/new_order_pay_view.htm", params, "post", true,"正在加载，请稍后...",new HttpCallback() {
			
			@Override
			public void onHttpCallback(String rs) {
				System.out.println(rs);
				try {
					JSONObject json =  new JSONObject(rs);
						orderVirtual = json.optString("orderVirtual");
						String num = json.optString("num");
						String agv = json.optString("agv");
						JSONArray array = new JSONArray(num);
						JSONObject jsObj = array.getJSONObject(0);
						
						// Only element 0 of each array is read; any parse error, such as an empty
						// array, lands in the catch and leaves orderNo and the price views as they
						// were.
						JSONArray virtualAr  = new JSONArray(orderVirtual);
						JSONObject virtualOb = virtualAr.getJSONObject(0);
						
						orderNo = virtualOb.optString("order_no");
						priceView.setText("¥: "+agv);
						payAmountView.setText("¥: "+agv);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	/**
	 * The channel listeners are set again on every result, before the request code is checked. The
	 * outcome extras are read only when request code 1 comes back with RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		wxLayout.setOnClickListener(this);
		unionpayLayout.setOnClickListener(this);
		if (requestCode == 1) {
			if (resultCode==RESULT_OK) {
				String result = data.getExtras().getString("pay_result");
				String errorMsg = data.getExtras().getString("error_msg");
				String extraMsg = data.getExtras().getString("extra_msg");
				
				Log.d("abbott", "result===="+result);
				Log.d("abbott", "errorMsg===="+errorMsg);
				Log.d("abbott", "extraMsg===="+extraMsg);
				// A cancel is matched on error_msg alone and closes the checkout whatever
				// pay_result says.
				if(errorMsg.equals("user_cancelled")){
					DialogUtil.show(MyCheckStand.this, "您取消了该笔订单的支付!");
					finish();
				}else{
					/**
					 * 订单处
					 */
					if(orderId!=null){
						// The first non-null of orderId, pridId and preId decides which messages
						// apply; a pay_result other than "success" or "failed" shows nothing and
						// keeps the screen open.
						if (result.equals("success")) {
							/**
							 * 支付成功
							 */
							DialogUtil.show(MyCheckStand.this, "订单支付成功");
							// A paid order opens the full order list, while a failed one opens the
							// detail of the same order id.
							Intent allOrderIntent = new Intent(MyCheckStand.this,AllOrderActivity.class); 
							startActivity(allOrderIntent);
							finish();
						}else if (result.equals("failed")) {
							/**
							 * 支付失败
							 */
							DialogUtil.show(MyCheckStand.this, "订单支付失败");
							Intent intent = new Intent(MyCheckStand.this,OrderDetailActivity.class);
							intent.putExtra("id", orderId);
							startActivity(intent);
							finish();
						}
					}else if(pridId!=null){
						/**
						 * 话费充值
						 */
						if (result.equals("success")) {
							/**
							 * 支付成功
							 */
							DialogUtil.show(MyCheckStand.this, "话费充值成功");
						}else if (result.equals("failed")) {
							/**
							 * 支付失败
							 */
							DialogUtil.show(MyCheckStand.this, "话费充值失败");
							// Only a failed phone top-up closes the screen; after a successful one
							// the checkout stays open.
							finish();
						}
					}else if(preId!=null){
						/**
						 * 余额充值
						 */
						if (result.equals("success")) {
							/**
							 * 支付成功
							 */
							DialogUtil.show(MyCheckStand.this, "余额充值成功");
							// A balance top-up closes the screen on both success and failure.
							finish();
						}else if (result.equals("failed")) {
							/**
							 * 支付失败
							 */
							DialogUtil.show(MyCheckStand.this, "余额充值失败");
							finish();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Maps each channel row to its channel code. orderNo here is the number loaded by
	 * loadOrderPayView, not the of_id extra, so for top-ups it is still "".
	 */
	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.unionpay_layout) {
			startPayment("upacp",orderNo,orderVirtual,pridId,preId);
		}else if(v.getId()==R.id.wx_layout){
			startPayment("wx",orderNo,orderVirtual,pridId,preId);
		}else if(v.getId()==R.id.alipay_layout){
			startPayment("alipay",orderNo,orderVirtual,pridId,preId);
		}
	}
	String goodsName = "";
	String goodsPrice="";
	String goodsCount = "";
	String shopName = "";
	String address = "";
	/**
	 * orderVirtual and orderNo are filled only by loadOrderPayView, so top-up payments send them
	 * as empty strings.
	 */
	String orderVirtual = "";
	String orderNo = "";
	String countTotalPrice, orderTotalPrice, countMoneyGold, countMoney, countCouponPrice;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_checkstand);
		
		// An absent extra comes back as null and replaces the "" start values; those nulls decide
		// the mode below.
		orderId = getIntent().getStringExtra("of_id");
		pridId =getIntent().getStringExtra("prid_id");
		preId=getIntent().getStringExtra("preId");
		phoneAmount = getIntent().getStringExtra("phone_amount");
		rechargeMoney=getIntent().getStringExtra("money");
		
		wxLayout = (RelativeLayout)findViewById(R.id.wx_layout);
		unionpayLayout = (RelativeLayout)findViewById(R.id.unionpay_layout);
		alipayLayout = (RelativeLayout)findViewById(R.id.alipay_layout);
		
		priceView = (TextView)findViewById(R.id.payment_price);
		titleView = (TextView) findViewById(R.id.payment_title);
		detailView = (TextView) findViewById(R.id.payment_detail);
		
		payAmountView = (TextView) findViewById(R.id.pay_amount);
		orderTimeView = (TextView) findViewById(R.id.order_send_time);
		
		wxRow = (LinearLayout)findViewById(R.id.wx_row);
		unionpayRow = (LinearLayout)findViewById(R.id.unionpay_row);
		alipayRow = (LinearLayout)findViewById(R.id.alipay_row);
		
		wxLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		unionpayLayout.setOnClickListener(this);
		
		// Turns on the payment library's debug log flag.
		PingppLog.DEBUG = true;

		initTopBar();
		Log.d("abbott", "of_id=="+orderId);
		Log.d("abbott", "recharg_emoney=="+rechargeMoney);
		/**
		 * 话费充值
		 */
		if(pridId!=null){
			// Checks run in order: prid_id first, then preId together with money, then of_id. A
			// phone top-up takes its price from "phone_amount" and hides the alipay row, leaving
			// two channels to choose from.
			priceView.setText("¥: "+phoneAmount);
			payAmountView.setText("¥: "+phoneAmount);
			alipayLayout.setVisibility(View.GONE);
		}else if (preId!=null && rechargeMoney!=null) {
			/**
			 * 余额充值
			 */
			priceView.setText("¥: "+rechargeMoney);
			payAmountView.setText("¥: "+rechargeMoney);
		}
		else if(orderId!=null){
			// An order gets its price from the server; when none of the three conditions hold, the
			// price views stay unset.
			loadOrderPayView();
		}
		
	}
	
	
	

	/**
	 * Pause and resume are forwarded to MobclickAgent so it can track the screen's session.
	 */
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

	
	/**
	 * Joins the title with msg1 and msg2 on new lines, skipping any null or empty message. For
	 * ("A", "", "B") the text is "A\nB", shown in a dialog with one OK button.
	 */
	public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        
    	if (null !=msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
    	if (null !=msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }
}

/*
 * Shows the goods of one order that can be evaluated. The order id comes from the launching
 * intent's "id" extra. loadGoods shows a loading dialog and posts the id, with
 * EvaluateGoodsLoadHandler receiving the result. The list is fetched once in onCreate and again
 * whenever a PUBLIC_EVALUATE request returns RESULT_OK.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.EvaluateGoods;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EvaluateGoodsActivity extends Activity {
	TextView titleText;
	ListView goodsListView;
	
	private String orderId;
	
	/**
	 * Package-private, as are the views and goods, so classes given this activity, such as the
	 * load handler, can reach them.
	 */
	LoadingDialog loadingDialog;
	
	EvaluateGoods goods;
	
	/**
	 * Must run before loadGoods, because it sets the orderId that loadGoods posts.
	 */
	private void initViews(){
		initTitle();
		
		titleText = (TextView) findViewById(R.id.text_title);
		goodsListView = (ListView) findViewById(R.id.list_evaluate_goods);
		orderId = getIntent().getStringExtra("id");
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle(R.string.evaluate);
		topTitleView.setLeftButtonImage(R.drawable.back, new EvaluateGoodsBackListener(this), null);
	}
	
	private void loadGoods(){
		String url = "http://shop.example/user/order_evaluate.htm";
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", orderId);
		
		// A new dialog is created on every load, so each reload replaces the field's previous
		// dialog reference.
		loadingDialog = new LoadingDialog(this, this.getResources().getString(R.string.loading_data));
		loadingDialog.show();
		
		// The request's own progress flag is false, so the LoadingDialog above is the only
		// progress shown.
		HttpUtil.sendHttp_post(EvaluateGoodsActivity.this, url, params, "post", false, "", new EvaluateGoodsLoadHandler(this));
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Reloads only on a successful return from the evaluation screen; a cancelled one leaves
		// the list as it was.
		if(requestCode==ConstantBean.PUBLIC_EVALUATE && resultCode==RESULT_OK){
			loadGoods();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_goods);

		initViews();
		loadGoods();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
}

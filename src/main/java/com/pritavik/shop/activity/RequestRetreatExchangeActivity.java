/*
 * Builds the return-request screen for one purchased item. initViews sets the title, reads the
 * "good_id" extra, binds the views, fills two spinners and requests the item's return details,
 * with RequestRetreatInfoCallback handling the reply. A submit tap runs submitApply, which joins
 * the chosen reason and the remark and works out the refund as count times unit price from
 * retreat. It then posts the application with a loading dialog, and RequestRetreatSubmitCallback
 * handles the reply.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.RequestRetreat;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RequestRetreatExchangeActivity extends Activity implements View.OnClickListener {
	
	Spinner returnTypeSpinner;
	Spinner reasonSpinner;
	
	TextView orderNoView;
	ImageView goodsImageView;
	TextView goodsNameView;
	TextView goodsSpecView;
	TextView goodsPriceView;
	TextView goodsCountView;
	private EditText remarkInput ;
	private Button submitButton;
	
	private String goodId;
	/**
	 * With a single entry the type spinner offers one choice; submitApply does not read its
	 * selection.
	 */
	String[] returnTypeItems = new String[]{"退货"};
	
	String[] reasonItems = new String[]{"不想买了(买家承担运费)", "价格问题",
			"服务问题", "质量问题", "物流问题", "其他"};
	
	/**
	 * Package-visible and not assigned in this class; submitApply needs it to be non-null.
	 */
	RequestRetreat retreat;
	/**
	 * Shared by the load request and the submit request; each creates a new dialog and overwrites
	 * this reference.
	 */
	LoadingDialog progressDialog;
	
	private void initViews(){
		initTitleBar();
		// Read before loadRetreatInfo at the end of this method, which sends it as "good_id".
		goodId = getIntent().getStringExtra("good_id");
		orderNoView = (TextView) findViewById(R.id.good_order_no);
		goodsImageView = (ImageView) findViewById(R.id.good_image);
		goodsNameView = (TextView) findViewById(R.id.good_name);
		goodsSpecView = (TextView) findViewById(R.id.good_spec_info);
		goodsPriceView = (TextView) findViewById(R.id.good_price);
		goodsCountView = (TextView) findViewById(R.id.good_count);
		remarkInput = (EditText) findViewById(R.id.return_remark);
		submitButton = (Button) findViewById(R.id.return_submit);
		
		
		submitButton.setOnClickListener(this);
		initSpinners();
		
		loadRetreatInfo();
		
	}
	
	private void initTitleBar() {
		TopTitleView options = (TopTitleView) findViewById(R.id.top_title_view);
		options.setTitle(R.string.return_);
		options.setLeftButton("", R.drawable.maicon, new RequestRetreatLeftClickListener(RequestRetreatExchangeActivity.this), null);
	}
	
	private void initSpinners(){
		returnTypeSpinner = (Spinner) findViewById(R.id.return_type);
		ArrayAdapter<String> returnTypeAdapter = new RequestRetreatReasonAdapter(this, this, R.layout.request_retreat_item, returnTypeItems);
		// Both spinners use the same row and drop-down layouts; only the adapter classes and item
		// arrays differ.
		returnTypeAdapter.setDropDownViewResource(R.layout.request_retreat_item_dropdown);
		returnTypeSpinner.setAdapter(returnTypeAdapter);
		reasonSpinner = (Spinner) findViewById(R.id.return_reason);
		ArrayAdapter<String> reasonAdapter = new RequestRetreatAmountAdapter(this, this, R.layout.request_retreat_item, reasonItems);
		reasonAdapter.setDropDownViewResource(R.layout.request_retreat_item_dropdown);
		reasonSpinner.setAdapter(reasonAdapter);
	}
	
	private void submitApply(){
		// Returns silently, with no dialog and no request, while retreat is still null.
		if (retreat == null) {
			return;
		}
		// Example: the reason "其他" with the remark "torn" gives "其他。    torn"; an empty remark
		// leaves the full stop and the spaces at the end.
		String reason = reasonSpinner.getSelectedItem().toString()+"。    "+remarkInput.getText().toString();
		// BigDecimal keeps the product exact: a count of 2 at a price of 19.90 gives 39.80, sent
		// as "39.80".
		BigDecimal money = new BigDecimal(retreat.getCount()).multiply(retreat.getPrice());
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("good_id", goodId);
		params.put("accids", "");
		params.put("returnState", String.valueOf(1));
		params.put("rg_count", String.valueOf(retreat.getCount()));
		params.put("rg_memo", reason);
		params.put("rg_retmoney", String.valueOf(money));
		params.put("type", String.valueOf(1));
		
		progressDialog = new LoadingDialog(this, getResources().getString(R.string.tv_dialog_commit));
		progressDialog.show();
		HttpUtil.sendHttp_post(this, "http://www.shop.example/user/order_return_apply_save.htm", params, "post", false, "", new RequestRetreatSubmitCallback(this));	
	}
	private void loadRetreatInfo(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("good_id", goodId);
		
		// The dialog is shown before the request goes out, and the callback is given this
		// activity.
		progressDialog = new LoadingDialog(this, getResources().getString(R.string.tv_dialong_loading_data));
		progressDialog.show();
		HttpUtil.sendHttp_post(this, "http://www.shop.example/user/order_return_view.htm", params, "post", false, "", new RequestRetreatInfoCallback(this));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.return_submit :
				submitApply();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.request_retreat_exchange);
		initViews();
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

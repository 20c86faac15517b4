/*
 * Lets the user record shipping details for an order: receiver name, phone, address, a logistics
 * company picked from a spinner, and a tracking code. initViews wires the text watchers and starts
 * loadCompanies, which fetches the company list from the server through LogisticsResultHandler.
 * submit checks each field in turn, looks up the chosen company's id in logisticsCompanies, and
 * posts it with the order id taken from the launching intent. The page number from that intent is
 * passed on to ChoseLogisticsSaveHandler. Analytics sessions follow onResume and onPause.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.LogisticsList;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseLogisticsActivity extends Activity implements OnClickListener {
	/**
	 * The views are package-private so collaborators given this activity, such as the text
	 * watchers and result handlers, can read them.
	 */
	EditText receiverNameEdit;
	EditText receiverPhoneEdit;
	EditText receiverAddressEdit;
	Spinner logisticsSpinner;
	EditText shipCodeEdit;
	Button submitButton;
	
	LogisticsList logisticsList;
	/**
	 * Each map holds at least the "company_name" and "id" keys that submit reads; it must be
	 * filled before a submit that passes validation, since submit iterates it.
	 */
	List<Map<String, String>> logisticsCompanies;
	List<String> companyNames;
	ArrayAdapter<String> companyAdapter;
	
	
	/**
	 * Must run after setContentView, because every lookup here resolves against the inflated
	 * layout.
	 */
	private void initViews(){
		initTitle();
		
		logisticsSpinner = (Spinner) findViewById(R.id.spinner_express);
		receiverNameEdit = (EditText) findViewById(R.id.edit_receive_name);
		receiverPhoneEdit = (EditText) findViewById(R.id.edit_receive_phone);
		receiverAddressEdit = (EditText) findViewById(R.id.edit_receive_address);
		shipCodeEdit = (EditText) findViewById(R.id.edit_express_number);
		submitButton = (Button) findViewById(R.id.btn_submit);
		
		receiverNameEdit.addTextChangedListener(new ChoseLogisticsTextWatcher(this));
		receiverPhoneEdit.addTextChangedListener(new ChoseLogisticsTextWatcher(this));
		receiverAddressEdit.addTextChangedListener(new ChoseLogisticsTextWatcher(this));
		shipCodeEdit.addTextChangedListener(new ChoseLogisticsTextWatcher(this));
		
		// Created before the request starts, so it already exists when the result handler receives
		// this activity.
		logisticsList = new LogisticsList();
		loadCompanies();
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle(R.string.add_logistics);
		topTitleView.setLeftButtonImage(R.drawable.back, new ChoseLogisticsTitleListener(this), null);
	}
	
	
	private void loadCompanies(){
		String url = "http://shop.example/user/order_shipping.htm";
		
		// Posts with no parameters and no progress text, so the company list loads quietly in the
		// background.
		HttpUtil.sendHttp_post(ChoseLogisticsActivity.this, url, null, "post", false, "", new LogisticsResultHandler(this));
	}
	
	/**
	 * Validates in a fixed order and shows only the first failing message; for example, with a
	 * name but an empty phone, only the phone message appears and nothing is sent.
	 */
	private void submit(){
		String userName = receiverNameEdit.getText().toString().trim();
		String userPhone = receiverPhoneEdit.getText().toString().trim();
		String address = receiverAddressEdit.getText().toString().trim();
		// Not trimmed, unlike the text fields, because the value comes from the adapter's own
		// entries.
		String companyName = logisticsSpinner.getSelectedItem().toString();
		String shipCode = shipCodeEdit.getText().toString().trim();
		
		if(TextUtils.isEmpty(userName)){
			DialogUtil.show(ChoseLogisticsActivity.this, R.string.receiver_name_empty);
		}
		else if(TextUtils.isEmpty(userPhone)){
			DialogUtil.show(ChoseLogisticsActivity.this, R.string.receiver_phone_empty);
		}
		else if(TextUtils.isEmpty(address)){
			DialogUtil.show(ChoseLogisticsActivity.this, R.string.address_empty);
		}
		else if(TextUtils.isEmpty(companyName) || companyName.equals("请选择")){
			DialogUtil.show(ChoseLogisticsActivity.this, R.string.logistics_company_empty);
		}
		else if(TextUtils.isEmpty(shipCode)){
			DialogUtil.show(ChoseLogisticsActivity.this, R.string.shipping_code_empty);
		}
		else{
			String companyId = null;
			//根据物流公司名称，得到物流公司ID
			for(int i=0; i<logisticsCompanies.size(); i++){
				String tempCompanyName = logisticsCompanies.get(i).get("company_name");
				if(tempCompanyName.equals(companyName))
					companyId = logisticsCompanies.get(i).get("id");
			}
			
			Intent intent = getIntent();
			String orderId = intent.getStringExtra("id");
			// Defaults to 0 when the launching intent has no "currentPage"; the save handler
			// receives it unchanged.
			int currentPage = intent.getIntExtra("currentPage", 0);
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("id", orderId);//订单ID
			params.put("ec_id", companyId);//物流公司ID
			params.put("shipCode", shipCode);
			
			String url = "http://shop.example/user/save_order_shipping.htm";  //购买者物流信息保存
			
			HttpUtil.sendHttp_post(this, url, params, "post", true, this.getResources().getString(R.string.submitting), new ChoseLogisticsSaveHandler(this, currentPage));
		}
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_submit:  submit();  break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chose_logistics);
		
		initViews();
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

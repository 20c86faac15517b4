/*
 * Lists the user's receiving addresses and lets one be picked or made the default, reporting the
 * choice to the caller through setResult with code 10. onCreate reads the "adress_type" extra,
 * then initViews loads page 0 and registers this activity in CallbackRegistry for pick,
 * default-change and refresh events. adressManage sends page requests whose replies go to
 * AdressListCallback, built with the requested start. When the type is "order", a pick or a
 * default change finishes the screen at once; otherwise the result is only stored.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pritavik.shop.R;
import com.pritavik.shop.adapter.AddressAdapter;
import com.pritavik.shop.callback.AddressRefreshListener;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.CheckedAddressListener;
import com.pritavik.shop.callback.DefaultCheckedListener;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.adressmanage.AllAdressManage;
import com.pritavik.shop.model.writeorder.adress.AdressManage;
import com.pritavik.shop.model.writeorder.adress.CityAdress;
import com.pritavik.shop.model.writeorder.adress.CountyAdress;
import com.pritavik.shop.model.writeorder.adress.ProvinceAdress;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageAdressActivity extends Activity implements View.OnClickListener,
		CheckedAddressListener, AddressRefreshListener,
		DefaultCheckedListener {
	RelativeLayout addressLayout;
	ListView addressList;

	AllAdressManage allAddressManage;
	List<AdressManage> addressManages;
	/**
	 * Accumulates addresses across pages; a request for page 0 clears it first.
	 */
	List<ReceiveAdress> receiveAdresses;
	List<ProvinceAdress> provinceAdresses;
	List<CityAdress> cityAdresses;
	List<CountyAdress> countyAdresses;
	CountyAdress selectedCounty;
	String selectedAddressId;
	private String selectedName, selectedInfo;

	AddressAdapter addressAdapter;
	private String emptyText = "";

	/**
	 * Package-private, so other classes in this package can read and update them directly.
	 */
	int pageCount, pageSize, pageTotal, selectedPosition;
	String addressType = "";

	private int pageIndex = 0;
	int currentPage = 0;

	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_address);
		// Only the value "order" makes a selection close this screen.
		addressType = getIntent().getStringExtra("adress_type");
		
		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initViews() {
		initTitleBar();

		addressLayout = (RelativeLayout) findViewById(R.id.layout_manage_address);
		addressList = (ListView) findViewById(R.id.listView_addresses);

		// Created before the first load, because a request for page 0 clears this list.
		receiveAdresses = new ArrayList<ReceiveAdress>();
		// pageIndex is still 0 here, so the first load counts as a refresh and shows the loading
		// dialog.
		adressManage(pageIndex);
		
		// 设置默认收货地址
		CallbackRegistry.setOnDefaultCheckedAddressResult(this);
		// 设置选择结果回掉
		CallbackRegistry.setOnCheckedAddressResult(this);
		// 收货地址更新回掉
		CallbackRegistry.setOnAddressRefreshListener(this);

	}
	
	/**
	 * Posts only the address id to the default-address endpoint with no progress message; the
	 * reply goes to AdressErrorCallback.
	 */
	private void setDefaultAddress(String id){
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id);
		
		HttpUtil.sendHttp_post(this, "https://www.mall.example/user/address_default.htm", params, "post", false, "", new AdressErrorCallback(this));
	}

	private void initTitleBar() {
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle("管理收货地址");
		titleView.setLeftButton("", R.drawable.ic_header_left,
				new AdressLeftBtnListener(this), null);
		titleView.setRightButtonText("新增", new AdressRightBtnListener(this),null, null, null);
	}

	/**
	 * Stores the picked address and sets result 10 with isAddress "false" plus the name, mobile
	 * and info extras.
	 */
	@Override
	public void CheckedOnSelectListener(String addId, String name,
			String mobile, String info) {

		selectedAddressId = addId;
		selectedName = name;
		String adrMobile = mobile;
		
		selectedInfo = info;
		Intent intent = new Intent();

		intent.putExtra("addr_id", selectedAddressId);
		intent.putExtra("isAddress", "false");
		intent.putExtra("addr_name", selectedName);
		intent.putExtra("addr_mobile", adrMobile);
		intent.putExtra("addr_info", selectedInfo);
		// The result is set even when the screen stays open; it is returned whenever this activity
		// later finishes.
		this.setResult(10, intent);
		if (addressType.equals("order")) {
			finish();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_button_back:
			DialogUtil.show(this, "返回");
			break;

		default:
			break;
		}
	}

	/**
	 * Loops over the list's child views (only the rows currently laid out) and unchecks each
	 * checked default box, then checks cb. That leaves one visible box checked. Each child is cast
	 * to LinearLayout.
	 */
	@Override
	public void DefaultCheckedOnSelectListener(final CheckBox cb, final String id) {
		int childCount = addressList.getChildCount();
        for(int i=0;i<childCount;i++){
        	LinearLayout convertView = (LinearLayout) addressList.getChildAt(i);
        	
        	CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_default_address);
        	if (checkBox.isChecked()) {
        		checkBox.setChecked(false);
			}
        }
        
        cb.setChecked(true);
        selectedAddressId = id;
		// An empty id only updates the checkboxes: no server request is sent and no result is set.
		if (!id.equals("")) {
			this.setDefaultAddress(id);
			Intent intent = new Intent();
			intent.putExtra("addr_id", id);
			intent.putExtra("isAddress", "true");
			// Unlike a pick, this result carries only the id, with isAddress "true".
			this.setResult(10, intent);

			if (addressType.equals("order")) {
				finish();
			}

		}
		
	}
	
	/**
	 * A refresh reloads from page 0, which clears the list and shows the loading dialog.
	 */
	@Override
	public void OnAddressRefresh() {
		adressManage(0);
	}
	
	/**
	 * start is sent as the currentPage parameter. 0 means refresh: the list is cleared,
	 * currentPage is reset and a loading dialog is shown. Any other value sends the request with
	 * no dialog and leaves the list as it is.
	 */
	public void adressManage(int start) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(start));
		if (start == 0) {
			// 如果是刷新
			receiveAdresses.clear();
			currentPage = 0;

			loadingDialog = new LoadingDialog(this, getResources()
					.getString(R.string.tv_dialong_loading_data));
			loadingDialog.show();
		}
		HttpUtil.sendHttp_post(this, "https://www.mall.example/mobile/user/address.htm", params, "post",
				false, "", new AdressListCallback(this, start));
	}

}

/*
 * Collects a shipping address from a form and posts it to the shop's address_save.htm endpoint,
 * either as a new address or as an edit of an existing one. onCreate builds the views, then reads
 * the launching intent: an "adressId" extra turns on edit mode, which prefills the form from
 * intent extras and shows the area as text instead of cascading spinners. Area data is fetched by
 * requestAreas, right at start in new mode and on tapping the area text in edit mode. Saving
 * validates the fields in a fixed order, sends the map with a mode-specific callback and closes
 * the screen.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.adressmanage.CityAdressManage;
import com.pritavik.shop.model.adressmanage.CountyAdressManage;
import com.pritavik.shop.model.adressmanage.ProvinceAdressManage;
import com.pritavik.shop.model.adressmanage.TownAdressManage;
import com.pritavik.shop.model.adressmanage.VilageAdressManage;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.PhoneUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//新增地址
public class AddAdressActivity extends Activity implements View.OnClickListener {

    private EditText nameEdit, mobileEdit, zipEdit, detailEdit;
    TextView areaText;
    private Button saveButton;
    /**
     * Spinners, layouts, managers, adapters and name lists carry no private modifier, so other
     * classes in this package can read and set them; nothing in this class fills the adapters or
     * lists.
     */
    Spinner provinceSpinner, citySpinner, countySpinner, townSpinner, villageSpinner;
    LinearLayout countyLayout, townLayout;
    ProvinceAdressManage provinceManager;
    CityAdressManage cityManager;
    CountyAdressManage countyManager;
    TownAdressManage townManager;
    VilageAdressManage villageManager;
    ArrayAdapter<String> provinceAdapter;
    ArrayAdapter<String> cityAdapter;
    ArrayAdapter<String> countyAdapter;
    ArrayAdapter<String> townAdapter;
    ArrayAdapter<String> villageAdapter;
    List<String> provinceNames;
    List<String> cityNames;
    List<String> countyNames;
    List<String> townNames;
    List<String> villageNames;
    String areaIdText, trueName, mobile, whereAdress, whereAdressId;
    /**
     * Chosen area id, where 0 means none picked yet. Nothing in this class assigns it, so only
     * package code outside this class can change it.
     */
    long areaId = 0;
    private String adressId;
    private Intent intent;
    // 用 isEditMode 变量标志当前是否为编辑模式
    private boolean isEditMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // initViews must run first because loadIntentData writes into the views it looks up. In
        // edit mode the area list is not fetched up front; the saved area text is shown instead.
        initViews();
        loadIntentData();
        if (!isEditMode) {
            requestAreas();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 穿透事件统计接入
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 穿透事件统计接入
        MobclickAgent.onResume(this);
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.address_name);
        mobileEdit = (EditText) findViewById(R.id.address_mobile);
        zipEdit = (EditText) findViewById(R.id.address_zip);
        areaText = (TextView) findViewById(R.id.address_areaText);
        areaText.setOnClickListener(this);
        provinceSpinner = (Spinner) findViewById(R.id.address_spinner_province);
        citySpinner = (Spinner) findViewById(R.id.address_spinner_city);
        countySpinner = (Spinner) findViewById(R.id.address_spinner_county);
        townSpinner = (Spinner) findViewById(R.id.address_spinner_town);
        villageSpinner = (Spinner) findViewById(R.id.address_spinner_village);
        countyLayout = (LinearLayout) findViewById(R.id.address_county_layout);
        townLayout = (LinearLayout) findViewById(R.id.address_town_layout);
        detailEdit = (EditText) findViewById(R.id.address_detail);
        saveButton = (Button) findViewById(R.id.address_save);
        saveButton.setOnClickListener(this);
        TopTitleView top = (TopTitleView) findViewById(R.id.top_title);
        top.setTitle("新增收货地址");
        top.setLeftButton("", R.drawable.img_back_selector, new AddAdressBackListener(this), null);
    }

    private void loadIntentData() {
        intent = getIntent();
        adressId = intent.getStringExtra("adressId");
        // adressId 不为空时为编辑模式
        if (adressId != null) {
            isEditMode = true;
        }
        else {
            isEditMode = false;
        }
        if (isEditMode) {
            // Only the province, city and county spinners are hidden; the town and village
            // spinners keep whatever visibility the layout gives them.
            provinceSpinner.setVisibility(View.GONE);
            citySpinner.setVisibility(View.GONE);
            countySpinner.setVisibility(View.GONE);
            areaText.setVisibility(View.VISIBLE);
            // 把传过来的地址信息显示出来
            nameEdit.setText(intent.getStringExtra("TrueName"));
            mobileEdit.setText(intent.getStringExtra("Mobile"));
            zipEdit.setText(intent.getStringExtra("Zip"));
            areaText.setText(intent.getStringExtra("WhereAdress"));
            // If an extra is missing, getStringExtra returns null and setText shows an empty
            // field.
            detailEdit.setText(intent.getStringExtra("getArea_info"));
        }
    }

    private void requestAreas() {
        //网络请求地区数据
        HttpUtil.sendHttp_post(this, "http://www.shop.example/area.htm", null, "post", false, "", new AddAddressAreaCallback(
                                   this));
    }

    @Override
    public void onClick(View v) {
        // Both the save button and the area text route here because initViews registered this
        // activity as their listener.
        switch (v.getId()) {
            case R.id.address_save:
                //保存收货地址!!!
                submitAddress();
                break;
            case R.id.address_areaText:
                //点击所在地区, 请求地区数据
                requestAreas();
                break;
        }
    }

    private void submitAddress() {
        String name = nameEdit.getText().toString().trim();
        String mobileText = mobileEdit.getText().toString().trim();
        String zipText = zipEdit.getText().toString().trim();
        String detailText = detailEdit.getText().toString().trim();
        String areaStr = areaText.getText().toString().trim();
        // Checks run in this order and stop at the first failure, so only one dialog shows per
        // tap; zip is never checked and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.show(this, "收货人姓名不能为空");
        }
        else if (TextUtils.isEmpty(mobileText)) {
            DialogUtil.show(this, "手机号码不能为空");
        }
        else if (!PhoneUtils.isMobileNO(mobileText)) {
            DialogUtil.show(this, "手机号格式错误");
        }
        else if (TextUtils.isEmpty(areaStr)) {
            DialogUtil.show(this, "请完善所在地区");
        }
        else if (TextUtils.isEmpty(detailText)) {
            DialogUtil.show(this, "详细地址不能为空");
        }
        else {
            if (isEditMode) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", adressId);
                // If no new area was picked, areaId is still 0 and the id from the "WhereAdressId"
                // extra is sent. For example, areaId 0 with the extra "37" sends "37", while
                // areaId 512 sends "512".
                map.put("area_id", (areaId != 0) ? String.valueOf(areaId) : intent.getStringExtra("WhereAdressId"));
                map.put("area_info", detailText);
                map.put("mobile", mobileText);
                map.put("trueName", name);
                map.put("telephone", "");
                map.put("zip", zipText);
                // 通过 address_save.htm 保存
                HttpUtil.sendHttp_post(this, "http://www.shop.example/mobile/user/address_save.htm", map, "post", false, "", new AddressUpdateCallback(
                                           this));
            }
            else {
                Map<String, String> map = new HashMap<String, String>();
                // Same endpoint and keys as the edit branch, but id is empty and area_id is sent
                // even while it is still 0, as "0".
                map.put("id", "");
                map.put("area_id", String.valueOf(areaId));
                map.put("area_info", detailText);
                map.put("mobile", mobileText);
                map.put("trueName", name);
                map.put("telephone", "");
                map.put("zip", zipText);
                HttpUtil.sendHttp_post(this, "http://www.shop.example/mobile/user/address_save.htm", map, "post", false, "", new AddressSaveCallback(
                                           this));
            }
            // The activity closes right after sendHttp_post returns, without waiting for the
            // callback's result; this runs in both modes but never when validation failed.
            finish();
        }
    }
}//end

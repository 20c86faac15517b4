/*
 * Handles the reply to AddAdressActivity's area request. It parses the top-level province list,
 * fills the activity's provinceNames and province spinner, and swaps which area widgets are
 * visible. It then wires one selection listener to each of the five chained spinners. Each
 * listener is given this callback and reaches the activity through its activity field.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.ProvinceAdressList;
import com.pritavik.shop.model.adressmanage.ProvinceAdressManage;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;

final class AddAddressAreaCallback implements ResultCallback{

    final AddAdressActivity activity;

    AddAddressAreaCallback(AddAdressActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                activity.  provinceManager = JSON.parseObject(result,ProvinceAdressManage.class);
                activity.  provinceNames = new ArrayList<String>();
                // Index 0 is a prompt entry, so the province at getArea() index i sits at spinner
                // position i + 1.
                activity.  provinceNames.add("请选择省/自治区/直辖市");
                for(int i=0; i<activity.  provinceManager.getArea().size(); i++){
                    String name = activity.  provinceManager.getArea().get(i).getName();
                    activity.  provinceNames.add(name);
                }
                // The plain area text is replaced by the spinner rows, and townLayout stays hidden
                // at this stage.
                activity.  areaText.setVisibility(View.GONE);
                activity.  countyLayout.setVisibility(View.VISIBLE);
                activity.townLayout.setVisibility(View.GONE);
                activity.  provinceSpinner.setVisibility(View.VISIBLE);
                activity.  provinceAdapter = new RechargeSpinnerAdapter(this, activity, R.layout.spinner_item, activity.  provinceNames);
                activity.  provinceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.  provinceSpinner.setAdapter(activity.  provinceAdapter);

            } catch (Exception e) {

            }

            // Listeners are attached even when the parsing above threw. Each spinner gets the
            // listener named after the level above it, e.g. citySpinner gets
            // ProvinceSelectedListener.
            activity.  provinceSpinner.setOnItemSelectedListener(new AreaSelectedListener(this));
            activity.  citySpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
            activity.  countySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
            activity.  townSpinner.setOnItemSelectedListener(new CountySelectedListener(this));
            activity.  villageSpinner.setOnItemSelectedListener(new TownSelectedListener(this));

        } else {
            // Reached when the guard above fails, so the spinners get no listeners.
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        }
    }
}

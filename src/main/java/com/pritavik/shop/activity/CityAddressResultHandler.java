/*
 * Handles the reply to a city-list request for the address screen. It parses the JSON into the
 * city manager stored on the activity, which it reaches through the holder. It then builds a name
 * list that starts with a prompt entry and binds that list to the city spinner through a new
 * adapter. A null, empty or error reply shows a network-error dialog instead.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.CityAdressList;
import com.pritavik.shop.model.adressmanage.CityAdressManage;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;

/**
 * 城市地址
 *
 */
class CityAddressResultHandler implements ResultCallback {
    /**
     * Holder whose activity chain leads to the activity that owns the city fields, adapter and
     * spinner.
     */
    final AreaSelectedListener adapterHolder;

    CityAddressResultHandler(AreaSelectedListener holder) {
        this.adapterHolder = holder;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                // 解析的json
                adapterHolder.activity.activity.cityManager = JSON
                        .parseObject(result, CityAdressManage.class);

                adapterHolder.activity.activity.cityNames = new ArrayList<>();
                // The prompt takes position 0, so each city sits one place after its index in the
                // parsed area list; for example, area item 2 becomes spinner row 3.
                adapterHolder.activity.activity.cityNames.add("请选择市/州");
                for (int i = 0; i < adapterHolder.activity.activity.cityManager
                        .getArea().size(); i++) {
                    String city = adapterHolder.activity.activity.cityManager
                            .getArea().get(i).getName();
                    adapterHolder.activity.activity.cityNames.add(city);
                }
                // A new adapter is built on each successful reply, so the spinner shows the latest
                // list rather than one appended to the old list.
                adapterHolder.activity.activity.cityAdapter = new SelectSpinnerAdapter(this,
                        adapterHolder.activity.activity, R.layout.address_select_spinner,
                        adapterHolder.activity.activity.cityNames);
                adapterHolder.activity.activity.cityAdapter
                        .setDropDownViewResource(R.layout.address_spinner_dropdown_item);
                adapterHolder.activity.activity.citySpinner
                        .setAdapter(adapterHolder.activity.activity.cityAdapter);
            } catch (Exception e) {
            }
        } else {
            DialogUtil.show(adapterHolder.activity.activity, "请求出错,可能是网络的原因");
        }
    }
}

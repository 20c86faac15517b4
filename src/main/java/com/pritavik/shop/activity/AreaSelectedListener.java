/*
 * When the user picks a province in the address form, hides every lower-level picker and asks the
 * server for that province's cities, handing the reply to CityAddressResultHandler. Choosing
 * position 0 only hides the pickers. The form's views and province data are reached through the
 * activity field of the AddAddressAreaCallback passed in.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.adressmanage.ProvinceAdressList;

class AreaSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddAddressAreaCallback activity;

    AreaSelectedListener(AddAddressAreaCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a province, so entries are offset by one: position 3 reads area index
        // 2 from provinceManager.
        if (position > 0) {
            // 城市地址
            String area = "" + activity.activity.provinceManager.getArea().get(position - 1).getId();
            // 开放城市区域列表界面
            activity.activity.citySpinner.setVisibility(View.VISIBLE);
            // Hiding every level below city keeps the county, town and village choices of the
            // previous province off screen.
            activity.activity.countySpinner.setVisibility(View.GONE);
            activity.activity.townLayout.setVisibility(View.GONE);
            activity.activity.townSpinner.setVisibility(View.GONE);
            activity.activity.villageSpinner.setVisibility(View.GONE);
            // 城市获取所有某一城市旗下的区域信息
            String url = "http://www.shop.example/area/" + area + ".htm";
            // Sent as a POST with no parameter map; the handler gets this listener so it can reach
            // the same form.
            HttpUtil.sendHttp_post(activity.activity, url, null, "post", false, "", new CityAddressResultHandler(this));
        } else {
            // 关闭城市区域列表界面
            activity.activity.citySpinner.setVisibility(View.GONE);
            activity.activity.countySpinner.setVisibility(View.GONE);
            activity.activity.townLayout.setVisibility(View.GONE);
            activity.activity.townSpinner.setVisibility(View.GONE);
            activity.activity.villageSpinner.setVisibility(View.GONE);
        }
    }
}

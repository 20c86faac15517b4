/*
 * Handles the area list fetched after a first-level entry is picked. The reply is parsed into the
 * activity's countyManager. When it holds areas, their names fill a new county spinner behind a
 * prompt row. When it holds none, the picked entry becomes the final area: its id is stored and
 * the province and city labels are shown as text. All state lives on the activity, reached through
 * the listener and its owner.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.CountyAdressManage;

import java.util.ArrayList;

class CityListCallback implements ResultCallback {

    final ProvinceSelectedListener parent;

    /**
     * Spinner position that triggered the request. Row 0 is a prompt, so the matching cityManager
     * area is position - 1.
     */
    private final int position;

    CityListCallback(ProvinceSelectedListener parent, int position) {
        this.parent = parent;

        this.position = position;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                parent.owner.activity.countyManager = JSON.parseObject(result, CountyAdressManage.class);
                if (parent.owner.activity.countyManager.getArea().size() > 0) {
                    parent.owner.activity.areaText.setVisibility(View.GONE);
                    parent.owner.activity.countySpinner.setVisibility(View.VISIBLE);
                    parent.owner.activity.countyNames = new ArrayList<String>();
                    // The prompt stays at row 0, so spinner row n shows area n-1. The next
                    // listener relies on this offset when it reads countyManager.
                    parent.owner.activity.countyNames.add("请选择县/区/县级市");
                    for (int i = 0; i < parent.owner.activity.countyManager.getArea().size(); i++) {
                        String countyNames = parent.owner.activity.countyManager.getArea().get(i).getName();
                        parent.owner.activity.countyNames.add(countyNames);
                    }
                    parent.owner.activity.countyAdapter = new CountySpinnerAdapter(CityListCallback.this, parent.owner.activity, R.layout.item_city, parent.owner.activity.countyNames);
                    parent.owner.activity.countyAdapter.setDropDownViewResource(R.layout.view_spinner_list_view_item1);
                    parent.owner.activity.countySpinner.setAdapter(parent.owner.activity.countyAdapter);

                } else {
                    // With no sub-areas, the picked entry's own id becomes the address area. For
                    // example, position 3 takes cityManager area 2.
                    parent.owner.activity.areaId = parent.owner.activity.cityManager.getArea().get(position - 1).getId();
                    parent.owner.activity.countyLayout.setVisibility(View.GONE);
                    parent.owner.activity.areaText.setVisibility(View.VISIBLE);
                    parent.owner.activity.areaIdText = parent.owner.activity.provinceSpinner.getSelectedItem().toString().trim();
                    parent.owner.activity.whereAdress = parent.owner.activity.citySpinner.getSelectedItem().toString().trim();
                    // The shown text is the province and city spinner labels joined with no
                    // separator.
                    parent.owner.activity.areaText.setText(parent.owner.activity.areaIdText + parent.owner.activity.whereAdress);
                }
            } catch (Exception e) {

            }
        }
    }
}

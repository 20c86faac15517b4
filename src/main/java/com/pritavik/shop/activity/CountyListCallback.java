/*
 * Handles the sub-area list fetched after a county-level entry is picked. The reply is parsed into
 * townManager. If it has areas, the town row is shown and a new town spinner is filled behind a
 * prompt. Otherwise the picked county entry becomes the final area: its id is stored, the county
 * row is hidden, and the province, city and county labels are shown joined as text.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.TownAdressManage;

import java.util.ArrayList;

class CountyListCallback implements ResultCallback {

    final CitySelectedListener parent;

    /**
     * Position of the picked row in the spinner whose rows came from countyManager. The matching
     * area is position - 1.
     */
    private final int position;

    CountyListCallback(CitySelectedListener parent, int position) {
        this.parent = parent;

        this.position = position;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                parent.owner.activity.townManager = JSON.parseObject(result, TownAdressManage.class);
                if (parent.owner.activity.townManager.getArea().size() > 0) {
                    parent.owner.activity.areaText.setVisibility(View.GONE);
                    parent.owner.activity.townLayout.setVisibility(View.VISIBLE);
                    parent.owner.activity.townSpinner.setVisibility(View.VISIBLE);
                    parent.owner.activity.townNames = new ArrayList<String>();
                    // The prompt is kept at row 0, so the next listener reads townManager area
                    // position - 1.
                    parent.owner.activity.townNames.add("请选择镇/街道");
                    for (int i = 0; i < parent.owner.activity.townManager.getArea().size(); i++) {
                        String townNames = parent.owner.activity.townManager.getArea().get(i).getName().toString();
                        parent.owner.activity.townNames.add(townNames);
                    }

                    parent.owner.activity.townAdapter = new TownSpinnerAdapter(CountyListCallback.this, parent.owner.activity, R.layout.item_city, parent.owner.activity.townNames);
                    parent.owner.activity.townAdapter.setDropDownViewResource(R.layout.view_spinner_list_view_item1);
                    parent.owner.activity.townSpinner.setAdapter(parent.owner.activity.townAdapter);

                } else {
                    // With no sub-areas, the picked county entry's own id is the final area id.
                    // For example, position 2 reads countyManager area 1.
                    parent.owner.activity.areaId = parent.owner.activity.countyManager.getArea().get(position - 1).getId();
                    parent.owner.activity.countyLayout.setVisibility(View.GONE);
                    parent.owner.activity.areaText.setVisibility(View.VISIBLE);
                    parent.owner.activity.areaIdText = parent.owner.activity.provinceSpinner.getSelectedItem().toString().trim();
                    parent.owner.activity.whereAdress = parent.owner.activity.citySpinner.getSelectedItem().toString().trim();
                    parent.owner.activity.whereAdressId = parent.owner.activity.countySpinner.getSelectedItem().toString().trim();
                    // The labels are joined without separators, so labels A, B and C show as ABC.
                    parent.owner.activity.areaText.setText(parent.owner.activity.areaIdText + parent.owner.activity.whereAdress + parent.owner.activity.whereAdressId);
                }
            } catch (Exception e) {

            }
        }
    }
}

/*
 * Handles the sub-area list fetched after a town-level entry is picked. The reply is parsed into
 * villageManager. When it holds areas, a new village spinner is filled behind a prompt row. When
 * it holds none, the picked town entry becomes the final area: its id is stored, the county and
 * town rows are hidden, and four picked labels are shown joined as text.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.VilageAdressManage;

import java.util.ArrayList;

class TownListCallback implements ResultCallback {

    final CountySelectedListener parent;

    /**
     * Row picked in the spinner whose rows came from townManager. The area index is position - 1.
     */
    private final int position;

    TownListCallback(CountySelectedListener parent, int position) {
        this.parent = parent;

        this.position = position;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                parent.owner.activity.villageManager = JSON.parseObject(result, VilageAdressManage.class);
                if (parent.owner.activity.villageManager.getArea().size() > 0) {

                    parent.owner.activity.villageSpinner.setVisibility(View.VISIBLE);
                    parent.owner.activity.villageNames = new ArrayList<String>();
                    // Row 0 is the prompt, so TownSelectedListener reads villageManager area
                    // position - 1.
                    parent.owner.activity.villageNames.add("请选择村/小区");

                    for (int i = 0; i < parent.owner.activity.villageManager.getArea().size(); i++) {
                        String countyNames = parent.owner.activity.villageManager.getArea().get(i).getName();

                        parent.owner.activity.villageNames.add(countyNames);
                    }

                    parent.owner.activity.villageAdapter = new VillageSpinnerAdapter(TownListCallback.this, parent.owner.activity, R.layout.item_city, parent.owner.activity.villageNames);
                    parent.owner.activity.villageAdapter.setDropDownViewResource(R.layout.view_spinner_list_view_item1);
                    parent.owner.activity.villageSpinner.setAdapter(parent.owner.activity.villageAdapter);

                } else {
                    // With no sub-areas, the town entry's own id is final. For example, position 4
                    // takes townManager area 3.
                    parent.owner.activity.areaId = parent.owner.activity.townManager.getArea().get(position - 1).getId();

                    parent.owner.activity.countyLayout.setVisibility(View.GONE);
                    parent.owner.activity.townLayout.setVisibility(View.GONE);
                    parent.owner.activity.areaText.setVisibility(View.VISIBLE);

                    parent.owner.activity.areaIdText = parent.owner.activity.provinceSpinner.getSelectedItem().toString().trim();
                    parent.owner.activity.whereAdress = parent.owner.activity.citySpinner.getSelectedItem().toString().trim();
                    parent.owner.activity.whereAdressId = parent.owner.activity.countySpinner.getSelectedItem().toString().trim();
                    // trueName receives the town spinner's label, the fourth piece of the shown
                    // address text.
                    parent.owner.activity.trueName = parent.owner.activity.townSpinner.getSelectedItem().toString().trim();

                    // The province, city, county and town labels are concatenated without
                    // separators.
                    parent.owner.activity.areaText.setText(parent.owner.activity.areaIdText + parent.owner.activity.whereAdress + parent.owner.activity.whereAdressId + parent.owner.activity.trueName);
                }
            } catch (Exception e) {

            }
        }
    }
}

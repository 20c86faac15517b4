/*
 * Reacts to a pick on a spinner whose rows come from countyManager. It hides the deeper town and
 * village rows and requests the picked area's sub-areas, which CountyListCallback then handles.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.http.HttpUtil;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {

    final AddAddressAreaCallback owner;

    CitySelectedListener(AddAddressAreaCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position,
                               long id) {
        // Position 0 is the prompt row, so it fetches nothing and only hides the town and village
        // spinners. A real row maps to countyManager area position - 1.
        if (position > 0) {
            String areaId = owner.activity.countyManager.getArea().get(position - 1).getId() + "";

            owner.activity.villageSpinner.setVisibility(View.GONE);
            owner.activity.townLayout.setVisibility(View.GONE);
            String url = "http://www.store.example/area/" + areaId + ".htm";
            HttpUtil.sendHttp_post(owner.activity, url, null, "post", false, "",
                    new CountyListCallback(this, position));
        } else {
            owner.activity.townSpinner.setVisibility(View.GONE);
            owner.activity.villageSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}

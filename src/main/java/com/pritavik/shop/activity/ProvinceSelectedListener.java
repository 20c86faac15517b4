/*
 * Reacts to a pick on the first-level spinner, whose rows come from cityManager. A real entry
 * hides the town and village rows and requests its sub-areas for CityListCallback. The prompt row
 * hides every picker below it.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.http.HttpUtil;

class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddAddressAreaCallback owner;

    ProvinceSelectedListener(AddAddressAreaCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position,
                               long id) {
        // Position 0 is the prompt row. Row n maps to cityManager area n-1, so row 1 requests area
        // 0.
        if (position > 0) {
            String areaId = owner.activity.cityManager.getArea().get(position - 1).getId() + "";

            owner.activity.townSpinner.setVisibility(View.GONE);
            owner.activity.villageSpinner.setVisibility(View.GONE);
            owner.activity.townLayout.setVisibility(View.GONE);

            // The area id forms the path of the request URL. The request is sent as "post" with
            // null as its parameter argument.
            String url = "http://www.store.example/area/" + areaId + ".htm";
            HttpUtil.sendHttp_post(owner.activity, url, null, "post", false, "",
                    new CityListCallback(this, position));
        } else {
            owner.activity.countySpinner.setVisibility(View.GONE);
            owner.activity.townSpinner.setVisibility(View.GONE);
            owner.activity.villageSpinner.setVisibility(View.GONE);
            owner.activity.townLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}

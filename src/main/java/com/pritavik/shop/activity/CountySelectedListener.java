/*
 * Reacts to a pick on a spinner whose rows come from townManager. A real row requests that area's
 * sub-areas for TownListCallback; the prompt row only hides the village spinner.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.http.HttpUtil;

class CountySelectedListener implements AdapterView.OnItemSelectedListener {

    final AddAddressAreaCallback owner;

    CountySelectedListener(AddAddressAreaCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position,
                               long id) {
        if (position > 0) {
            // Row 0 is the prompt, so row n maps to townManager area n-1.
            String areaId = owner.activity.townManager.getArea().get(position - 1).getId() + "";

            String url = "http://www.store.example/area/" + areaId + ".htm";
            HttpUtil.sendHttp_post(owner.activity, url, null, "post", false, "",
                    new TownListCallback(this, position));
        } else {
            owner.activity.villageSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}

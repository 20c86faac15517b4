/*
 * Reacts to a city pick in the second spinner. It stores the city name in shareContent, shows the
 * third spinner and posts a request for that city's districts, whose reply goes to
 * DistrictListCallback.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.http.HttpUtil;

class AddressCitySelectListener implements AdapterView.OnItemSelectedListener {

	final AddressCityLoadHandler cityHandler;

	AddressCitySelectListener(AddressCityLoadHandler loadHandler) {
		cityHandler = loadHandler;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the prompt row added by AddressCityLoadHandler, so choosing it does
		// nothing.
		if (position > 0) {
			String cTemp = cityHandler.activity.spinnerOptionsSecond.get(
					position).get("areaId").toString();
			cityHandler.activity.shareContent = cityHandler.activity.spinnerOptionsSecond
					.get(position).get("areaName").toString();
			if (!cTemp.equals("")) {
				cityHandler.activity.spinnerThird.setVisibility(View.VISIBLE);
				// The chosen areaId becomes the path segment, so areaId "12" requests area/12.htm.
				String url = "http://www.shop.example/area/" + cTemp + ".htm";
				HttpUtil.sendHttp_post(cityHandler.activity, url, null, "post", false,
						"", new DistrictListCallback(this));
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}

/*
 * Handles a province pick in the first spinner. It shows the city spinner, saves the province name
 * in shareTitle, hides and empties the district options, and asks the activity to load that
 * province's cities through loadArea.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class AddressProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	final AddressProvinceLoadHandler provinceHandler;

	AddressProvinceSelectListener(AddressProvinceLoadHandler loadHandler) {
		provinceHandler = loadHandler;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the prompt row, which has no provinceId.
		if (position > 0) {
			provinceHandler.activity.spinnerSecond.setVisibility(View.VISIBLE);
			if (provinceHandler.activity.spinnerOptionsFirst.size() > 0) {
				String pTemp = provinceHandler.activity.spinnerOptionsFirst.get(
						position).get("provinceId");
				provinceHandler.activity.shareTitle = provinceHandler.activity.spinnerOptionsFirst.get(
						position).get("provinceName").toString();
				// Clearing the third spinner's options first keeps the districts of the previous
				// province from showing under the new one.
				provinceHandler.activity.spinnerThird.setVisibility(View.GONE);
				if (provinceHandler.activity.spinnerOptionsThird != null)
					provinceHandler.activity.spinnerOptionsThird.clear();
				if (!pTemp.equals("")) {
					//加载地址
					provinceHandler.activity.loadArea(pTemp);
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}

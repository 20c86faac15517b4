/*
 * Parses the saved-address reply into WriteOrderActivity's state and shows the first address as
 * the default receiver. handleResult reads the whole reply with fastjson, then reads its area
 * string again as a JSON array and rebuilds the activity's lists from it. Each element's own area
 * field is parsed once more as a county that links to its city and province, which gives the
 * region text. After the loop the first receiver fills the name, mobile and address views and
 * becomes both lastAddrId and selectedAddrId.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.AllAdressManage;
import com.pritavik.shop.model.writeorder.adress.AdressManage;
import com.pritavik.shop.model.writeorder.adress.CityAdress;
import com.pritavik.shop.model.writeorder.adress.CountyAdress;
import com.pritavik.shop.model.writeorder.adress.ProvinceAdress;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Deal with all the address information parsing and encapsulation */
	class AddressResultHandler implements ResultCallback {
		final WriteOrderActivity activity;
		AddressResultHandler(WriteOrderActivity activity){
			this.activity = activity;
		}

		@Override
		public void handleResult(String result) {
			// Empty or failed replies return here, so every activity field keeps its earlier
			// value.
			if (result == null || result.equals("")|| result.equals("doPostError")) {
				return;
			}
			try {
				activity.adressManage = JSON
						.parseObject(result, AllAdressManage.class);
				try {
					// If the area string is not a JSON array, the exception is caught below before
					// the lists are replaced, and the display step still runs against whatever
					// lists the activity already held.
					JSONArray array = new JSONArray(
							activity.adressManage.getArea());
					// adressList and receiveList each gain one entry per array element; countyList
					// gains one only when the county parse does not throw.
					activity.adressList = new ArrayList<AdressManage>();
					activity.countyList = new ArrayList<CountyAdress>();
					activity.cityList = new ArrayList<CityAdress>();
					activity.provinceList = new ArrayList<ProvinceAdress>();
					activity.receiveList = new ArrayList<ReceiveAdress>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.optJSONObject(i);
						String area = object.optString("area");
						String area_info = object.optString("area_info");
						long id = object.optLong("id");
						String mobile = object.optString("mobile");
						String areaname = object.optString("areaname");
						String trueName = object.optString("trueName");
						String zip = object.optString("zip");
						activity.adressList.add(new AdressManage(area, area_info, id,
								mobile, areaname, trueName, zip));

						// These defaults stay empty, and countyId stays 0, when the county cannot
						// be parsed or has no parent, so the region text leaves out the missing
						// levels.
						String cityName = "";
						String provinceName = "";
						String countyName = "";
						long countyId = 0;
						// selectedCounty is overwritten for each element, so after the loop it
						// holds the last address's county, not the first.
						try {
							activity.selectedCounty = JSON.parseObject(activity.adressList
									.get(i).getArea(), CountyAdress.class);
							activity.countyList.add(activity.selectedCounty);

							if (activity.selectedCounty != null) {
								countyName = activity.selectedCounty.getAreaName();
								countyId = activity.selectedCounty.getId();
								CityAdress cityadress = activity.selectedCounty
										.getParent();
								if (cityadress != null) {
									cityName = cityadress.getAreaName();
									ProvinceAdress provinceAdress = activity.selectedCounty
											.getParent().getParent();
									if (provinceAdress != null) {
										provinceName = provinceAdress.getAreaName();
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Only areaname is trimmed and nothing separates the parts: " Hill " and
						// "Road 5" give "HillRoad 5".
						String address = areaname.trim() + area_info;
						// The region text runs from province to county with no separator: province
						// A, city B and county C give "ABC".
						String cityAdress = provinceName + cityName + countyName;
						activity.receiveList
								.add(new ReceiveAdress(trueName, mobile, address, id,
										"false", area_info, zip, cityAdress,
										countyId));
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}

				// Only the first receiver is shown; with no addresses the hint keeps its current
				// visibility.
				if (activity.receiveList != null && activity.receiveList.size() > 0) {
					activity.noAddressHint.setVisibility(View.GONE);

					activity.receiverName.setText(activity.receiveList.get(0)
							.getTrueName());
					activity.receiverMobile.setText(activity.receiveList.get(0)
							.getMobile());
					activity.receiverInfo.setText(activity.receiveList.get(0)
							.getReceiveAdress());
					// The id is stored as a decimal string, so 42 becomes "42", and the selected
					// id starts out equal to it.
					activity.lastAddrId = activity.receiveList.get(0).getId()+"";
					
					activity.selectedAddrId = activity.lastAddrId;
				}
			} catch (Exception e) {

			}
		}
	}

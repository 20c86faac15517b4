/*
 * Turns a server reply listing districts into the options of the third spinner and sets that
 * spinner up for selection. The list goes into the activity's spinnerOptionsThird, with a hint
 * entry first and then one map per district, so district k of the reply sits at list index k+1.
 * DistrictAdapter displays the list, and DistrictSelectListener handles picks, reading back
 * through listener.cityHandler.activity. An empty array or a parse failure leaves the spinner as
 * it was.
 */
package com.pritavik.shop.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.pritavik.shop.adapter.DistrictAdapter;
import com.pritavik.shop.http.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictListCallback implements ResultCallback {
    final AddressCitySelectListener listener;

    DistrictListCallback(AddressCitySelectListener addressCitySelectListener) {
        this.listener = addressCitySelectListener;
    }

    @Override
    public void handleResult(String result) {
        boolean isError = result.equals("doPostError");
        try {
            if (!isError && result != null) {
                // getJSONArray throws JSONException when "area" is absent; the catch below only
                // prints the stack trace and the spinner is left unchanged.
                JSONArray areaArray = new JSONObject(result).getJSONArray("area");
                if (areaArray != null && areaArray.length() > 0) {
                    // A fresh list replaces any earlier options, so choosing a new city does not
                    // append to the previous district list.
                    this.listener.cityHandler.activity.spinnerOptionsThird = new ArrayList<>();
                    // The first entry is the prompt shown before a district is chosen
                    Map hintMap = new HashMap<>();
                    hintMap.put("districtName", "请选择县/区");
                    this.listener.cityHandler.activity.spinnerOptionsThird.add(hintMap);
                    for (int i = 0; i < areaArray.length(); i++) {
                        Map districtMap = new HashMap<>();
                        JSONObject areaJson = areaArray.getJSONObject(i);
                        // All five keys are required; a missing one throws mid-loop, leaving a
                        // partly filled list while the adapter below is never set.
                        String id = areaJson.getString("id");
                        String name = areaJson.getString("name");
                        String nameStr = areaJson.getString("str");
                        String code = areaJson.getString("code");
                        String areaName = areaJson.getString("area_name");
                        districtMap.put("districtId", id);
                        districtMap.put("districtName", name);
                        districtMap.put("districtCode", code);
                        districtMap.put("districtNameStr", nameStr);
                        districtMap.put("districtAreaname", areaName);
                        this.listener.cityHandler.activity.spinnerOptionsThird.add(districtMap);
                    }
                    DistrictAdapter adapter = new DistrictAdapter(this.listener.cityHandler.activity, this.listener.cityHandler.activity.spinnerOptionsThird);
                    this.listener.cityHandler.activity.spinnerThird.setAdapter(adapter);
                    // The listener receives this callback so it can reach the same activity and
                    // its option list.
                    this.listener.cityHandler.activity.spinnerThird.setOnItemSelectedListener(new DistrictSelectListener(this));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns the server's "area" array for a chosen province into options for the second (city)
 * spinner, then attaches AddressCitySelectListener to that spinner. Each option is a map with
 * areaId, areaName and areaCode. Entry 0 is a prompt row that carries only areaName, so real
 * cities start at position 1. A null or error reply, an empty array or a JSON failure leaves the
 * spinner as it was.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.adapter.AreaAdapter;
import com.pritavik.shop.http.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressCityLoadHandler implements ResultCallback {

	/**
	 * Package-visible so that AddressCitySelectListener can reach the activity through this
	 * handler.
	 */
	final GoodsActivity activity;

	AddressCityLoadHandler(GoodsActivity goodsActivity) {
		this.activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		// The null check runs first, so equals is never called on a null result.
		if (result == null || result.equals("doPostError")) {
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			JSONArray jsonArray = json.getJSONArray("area");
			if (jsonArray != null && jsonArray.length() > 0) {
				// A new list replaces the previous one, so cities from an earlier province are not
				// mixed in.
				activity.spinnerOptionsSecond = new ArrayList<Map<String, String>>();
				Map<String, String> map = new HashMap<String, String>();
				map.put("areaName", "请选择市/州");
				activity.spinnerOptionsSecond.add(map);
				for (int i = 0; i < jsonArray.length(); i++) {
					Map<String, String> map2 = new HashMap<String, String>();
					JSONObject json1 = jsonArray.getJSONObject(i);
					String id = json1.getString("id");
					String name = json1.getString("name");
					json1.getString("str");
					String code = json1.getString("code");
					map2.put("areaId", id);
					map2.put("areaName", name);
					map2.put("areaCode", code);
					activity.spinnerOptionsSecond.add(map2);
				}
				AreaAdapter adapterTemp = new AreaAdapter(activity,
						activity.spinnerOptionsSecond);
				activity.spinnerSecond.setAdapter(adapterTemp);
				if (activity.spinnerOptionsSecond.size() > 0
						&& activity.spinnerOptionsSecond != null) {
					activity.spinnerSecond
							.setOnItemSelectedListener(new AddressCitySelectListener(this));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}

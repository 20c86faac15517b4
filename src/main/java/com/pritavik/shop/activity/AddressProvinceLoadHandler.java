/*
 * Fills the first (province) spinner from the server's "area" array. It shows the spinner layout
 * and hides the reset button. Each option maps provinceId, provinceName and provinceNameStr,
 * behind a prompt row at position 0 that has only provinceName. After parsing, whether it succeeds
 * or not, it attaches AddressProvinceSelectListener so that a pick starts the city load. A null,
 * empty or error reply shows a dialog and returns before any listener is set.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.adapter.ProvinceAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressProvinceLoadHandler implements ResultCallback {

	final GoodsActivity activity;

	AddressProvinceLoadHandler(GoodsActivity goodsActivity) {
		this.activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		// The null check comes before equals, so a null result shows the error and returns.
		if (result == null || result.equals("doPostError") || result == "") {
			DialogUtil.show(activity, "请求地址出错,可能是网络的原因");
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			JSONArray jsonArray = json.getJSONArray("area");
			// An empty array leaves the spinner, its adapter and all visibility settings
			// untouched.
			if (jsonArray != null && jsonArray.length() > 0) {
				activity.spinnerLayout.setVisibility(View.VISIBLE);
				activity.spinnerFirst.setVisibility(View.VISIBLE);
				activity.resetButton.setVisibility(View.GONE);
				activity.spinnerOptionsFirst = new ArrayList<Map<String, String>>();
				Map<String, String> map = new HashMap<String, String>();
				map.put("provinceName", "请选择地址");
				activity.spinnerOptionsFirst.add(map);
				for (int i = 0; i < jsonArray.length(); i++) {
					Map<String, String> map2 = new HashMap<String, String>();
					JSONObject json1 = jsonArray.getJSONObject(i);
					String id = json1.getString("id");
					String name = json1.getString("name");
					String nameStr = json1.getString("nameStr");
					map2.put("provinceId", id);
					map2.put("provinceName", name);
					map2.put("provinceNameStr", nameStr);
					activity.spinnerOptionsFirst.add(map2);
				}
				ProvinceAdapter adapterTemp = new ProvinceAdapter(activity,
						activity.spinnerOptionsFirst);
				activity.spinnerFirst.setAdapter(adapterTemp);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs outside the try, so the listener is set even when the JSON could not be
		// parsed.
		activity.spinnerFirst
				.setOnItemSelectedListener(new AddressProvinceSelectListener(
						this));
	}

}

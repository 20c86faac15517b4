/*
 * Reads the goods photo list and then starts the rest of the goods page load. The "photo" field is
 * a JSON array encoded as a string. For each entry, the max path, prefixed with the site root,
 * goes to imageUrls for the banner, and the min path goes unchanged to photoUrls.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GoodsPhotoLoadHandler implements ResultCallback {

	final GoodsActivity activity;
	private final String goodsId;

	GoodsPhotoLoadHandler(GoodsActivity goodsActivity, String goodsId) {
		this.activity = goodsActivity;
		this.goodsId = goodsId;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (result.equals("doPostError")) {
			DialogUtil.show(activity, R.string.error_request);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String photo = json.getString("photo");
			JSONArray jsonArray = new JSONArray(photo);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				// 商品大图
				String imgMax = object.getString("max");
				// 商品小图
				String imgMin = object.getString("min");
				//商品大图
				activity.imageUrls.add("http://www.shop.example/" + imgMax);
				//商品小图
				activity.photoUrls.add(imgMin);
				System.out.println(imgMax);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This check runs after the catch, so photos parsed before a JSON error still show. It
		// then shows the banner, runs the attribute task and loads the spec for goodsId, in that
		// order.
		if (activity.imageUrls.size() > 0) {
			activity.showBanner(activity.imageUrls);
			activity.runLoadAttrTask(goodsId, activity.isCollectedText);
			//加载规格信息
			activity.loadGoodsSpec(goodsId);
		}
	}

}

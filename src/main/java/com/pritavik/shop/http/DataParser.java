/*
 * Turns the home page JSON into rows for the recommendation list. It reads the array data.tjData
 * and walks it two items at a time. Each item's name, price, id and picture URL go into the left
 * or right slot of one TjDataBean, and each bean gets the same data.totalPage. A parse error stops
 * the walk, and the beans built before it are returned.
 */
package com.pritavik.shop.http;

import com.pritavik.shop.model.Home.TjDataBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐数据解析: data.tjData 中的商品两个一组放进 TjDataBean, 每组带上 data.totalPage
 */
public class DataParser {

	/**
	 * 每个商品取 goodsName, goodsPrice, goodsId, picUrl; 奇数个商品时最后一组只有左边一个.
	 * 内容无法解析时返回空列表
	 */
	public List<TjDataBean> parseJson(String json) {
		List<TjDataBean> list = new ArrayList<TjDataBean>();
		try {
			JSONObject data = new JSONObject(json).getJSONObject("data");
			JSONArray items = data.getJSONArray("tjData");
			String totalPage = data.optString("totalPage");
			// With 5 items, i takes 0, 2 and 4, so there are three beans and the third has only
			// its left slot filled.
			for (int i = 0; i < items.length(); i += 2) {
				TjDataBean bean = new TjDataBean();
				JSONObject left = items.getJSONObject(i);
				bean.goodsName_1 = left.optString("goodsName");
				// A price that is missing or not a number becomes 0 rather than failing the item.
				bean.goodsPrice_1 = left.optDouble("goodsPrice", 0);
				bean.goodsId_1 = left.optString("goodsId");
				bean.picUrl_1 = left.optString("picUrl");
				if (i + 1 < items.length()) {
					JSONObject right = items.getJSONObject(i + 1);
					bean.goodsName_2 = right.optString("goodsName");
					bean.goodsPrice_2 = right.optDouble("goodsPrice", 0);
					bean.goodsId_2 = right.optString("goodsId");
					bean.picUrl_2 = right.optString("picUrl");
				}
				bean.totalPage = totalPage;
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}

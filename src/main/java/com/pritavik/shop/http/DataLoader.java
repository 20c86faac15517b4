package com.pritavik.shop.http;

import com.pritavik.shop.model.category.CategoryBeanSecond;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类第二级数据加载, 须在后台线程调用
 */
public class DataLoader {

	private static final String GOODS_CLASS_URL = "http://www.store.example/app/goodsclass/";

	/**
	 * 取一级分类 key 下的分类: goodsclass 中每个二级分类先出一个标题行(appName),
	 * 再把它的 childs 三个一组放进一行(id, path, appName). 没有回复时抛出异常
	 */
	public List<CategoryBeanSecond> loadData(String key) throws Exception {
		String json = HttpUtil.sendHttpGetClient(GOODS_CLASS_URL + key, null);
		if (json == null) {
			throw new IOException("no reply for goods class " + key);
		}
		List<CategoryBeanSecond> rows = new ArrayList<CategoryBeanSecond>();
		JSONArray classes = new JSONObject(json).optJSONArray("goodsclass");
		if (classes == null) {
			return rows;
		}
		for (int i = 0; i < classes.length(); i++) {
			JSONObject goodsClass = classes.getJSONObject(i);
			CategoryBeanSecond title = new CategoryBeanSecond();
			title.isTitle = true;
			title.appName = goodsClass.optString("appName");
			rows.add(title);
			JSONArray childs = goodsClass.optJSONArray("childs");
			if (childs == null) {
				continue;
			}
			for (int j = 0; j < childs.length(); j += 3) {
				CategoryBeanSecond row = new CategoryBeanSecond();
				row.appName = title.appName;
				JSONObject c1 = childs.getJSONObject(j);
				row.id_1 = c1.optString("id");
				row.path_1 = c1.optString("path", null);
				row.appNamelast_1 = c1.optString("appName");
				if (j + 1 < childs.length()) {
					JSONObject c2 = childs.getJSONObject(j + 1);
					row.id_2 = c2.optString("id");
					row.path_2 = c2.optString("path", null);
					row.appNamelast_2 = c2.optString("appName");
				}
				if (j + 2 < childs.length()) {
					JSONObject c3 = childs.getJSONObject(j + 2);
					row.id_3 = c3.optString("id");
					row.path_3 = c3.optString("path", null);
					row.appNamelast_3 = c3.optString("appName");
				}
				rows.add(row);
			}
		}
		return rows;
	}
}

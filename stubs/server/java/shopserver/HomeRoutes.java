package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The home page data of HomeFragment, from the seed's "home" and its goods. */
public class HomeRoutes {
	/** Recommended goods per page: six rows of two. */
	static final int PAGE = 12;

	public static void register(ShopServer s) {
		s.route("/mobile/index.htm", HomeRoutes::index);
	}

	/**
	 * pageNum (1 on): {code, msg, data:{lbData, tmData, scData, tjData, activityName,
	 * activityRulePic, totalPage}}; code 1 when the page has no goods.
	 */
	static Object index(ShopServer.Call c) {
		JSONObject home = c.server.data.getJSONObject("home");
		int pageNum = Math.max(1, c.intParam("pageNum", 1));
		JSONArray ids = home.getJSONArray("recommend");
		int totalPage = Math.max(1, (ids.size() + PAGE - 1) / PAGE);
		JSONObject d = new JSONObject(true);
		JSONArray lb = new JSONArray();
		for (Object o : home.getJSONArray("banners")) {
			JSONObject b = (JSONObject) o, e = new JSONObject(true);
			e.put("picUrl", ShopServer.IMG + b.getString("pic"));
			e.put("goodsOrNot", b.containsKey("goods_id"));
			e.put("goodsId", b.getIntValue("goods_id"));
			e.put("url", b.getString("url"));
			e.put("title", b.getString("title"));
			lb.add(e);
		}
		d.put("lbData", lb);
		JSONArray tm = new JSONArray();
		for (Object o : home.getJSONArray("promos")) {
			JSONObject p = (JSONObject) o, e = new JSONObject(true);
			e.put("picUrl", ShopServer.IMG + p.getString("pic"));
			tm.add(e);
		}
		d.put("tmData", tm);
		JSONArray sc = new JSONArray();
		for (Object o : home.getJSONArray("shortcuts")) {
			JSONObject p = (JSONObject) o, e = new JSONObject(true);
			e.put("picUrl", ShopServer.IMG + p.getString("pic"));
			e.put("title", p.getString("title"));
			sc.add(e);
		}
		d.put("scData", sc);
		JSONArray tj = new JSONArray();
		for (int i = (pageNum - 1) * PAGE; i < ids.size() && i < pageNum * PAGE; i++) {
			JSONObject g = c.server.byId("goods", ids.get(i)), e = new JSONObject(true);
			e.put("goodsId", g.get("id"));
			e.put("goodsName", g.getString("name"));
			e.put("goodsPrice", g.getDoubleValue("store_price"));
			e.put("picUrl", ShopServer.IMG + g.getJSONArray("photos").getString(0));
			tj.add(e);
		}
		d.put("tjData", tj);
		d.put("activityName", home.getString("activityName"));
		d.put("activityRulePic", ShopServer.IMG + home.getString("activityRulePic"));
		d.put("totalPage", totalPage);
		JSONObject o = tj.isEmpty() ? ShopServer.msg(1, "数据为空") : ShopServer.msg(0, "success");
		o.put("data", d);
		return o;
	}
}

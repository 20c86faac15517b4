package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My collection (the favourite goods, deleting them), the coupon claim of the bargain page, and
 * the shop's web pages (h5): the bargain page, the hot deal page and the about page. A page calls
 * into the app with alert(text): the bargain page sends {"id":goods,"coupon":template}, the hot
 * deal page the goods id.
 */
public class CollectRoutes {
	public static void register(ShopServer s) {
		s.route("/user/favorite_goods.htm", CollectRoutes::favorites);
		s.route("/user/favorite_del.htm", CollectRoutes::favoriteDelete);
		s.route("/user/coupon_Receive.htm", CollectRoutes::couponReceive);
		s.route("/view/h5/h5_kaixue1.shtml", CollectRoutes::bargainPage);
		s.route("/view/h5/hotDeal/index.shtml", CollectRoutes::hotDealPage);
		s.route("/view/h5/h5_about.shtml", CollectRoutes::aboutPage);
	}

	/** currentPage: the user's favourite goods, newest first, 10 a page (GoodsCollection). */
	static Object favorites(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject f : c.server.all("favorites", "user_id", u.get("id"))) {
			JSONObject g = c.server.byId("goods", f.get("goods_id"));
			if (f.getIntValue("type") != 0 || g == null)
				continue;
			JSONObject o = new JSONObject(true);
			o.put("id", f.get("id"));
			o.put("good_id", g.get("id"));
			o.put("good_name", g.get("name"));
			o.put("good_price", g.get("store_price"));
			o.put("goods_main_photo", ShopServer.IMG + g.getJSONArray("photos").getString(0));
			o.put("addTime", f.get("addTime"));
			rows.add(o);
		}
		return FinanceRoutes.page(c, rows, "favorite");
	}

	/** mulitId: favourite ids "3,7"; removes those of the user. code 0 done, 1 none found. */
	static Object favoriteDelete(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<String> ids = Arrays.asList(c.param("mulitId").replace(" ", "").split(","));
		List<JSONObject> gone = new ArrayList<JSONObject>();
		for (JSONObject f : c.server.all("favorites", "user_id", u.get("id")))
			if (f.getIntValue("type") == 0 && ids.contains(f.getString("id")))
				gone.add(f);
		if (gone.isEmpty())
			return ShopServer.msg(1, "收藏不存在");
		c.server.table("favorites").removeAll(gone);
		return ShopServer.msg(0, "删除成功");
	}

	static boolean inDate(JSONObject t) {
		String today = ShopServer.now().substring(0, 10);
		return t.getString("begin").compareTo(today) <= 0 && t.getString("end").compareTo(today) >= 0;
	}

	/**
	 * id (a coupon template): gives the user one coupon of it. msg "0" given, "1" had one already,
	 * "2" no such coupon or out of date, "3" none left.
	 */
	static Object couponReceive(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject t = c.server.byId("coupon_templates", c.param("id"));
		if (t == null || !inDate(t))
			return ShopServer.msg(1, "2");
		for (JSONObject cp : c.server.all("coupons", "user_id", u.get("id")))
			if (cp.getString("template_id").equals(t.getString("id")))
				return ShopServer.msg(1, "1");
		if (t.getIntValue("count") <= 0)
			return ShopServer.msg(1, "3");
		JSONObject cp = new JSONObject(true);
		cp.put("id", c.server.nextId("coupons"));
		cp.put("user_id", u.get("id"));
		cp.put("template_id", t.get("id"));
		for (String k : new String[] { "amount", "order_amount", "store_id", "begin", "end" })
			cp.put(k, t.get(k));
		cp.put("status", 0);
		c.server.table("coupons").add(cp);
		t.put("count", t.getIntValue("count") - 1);
		return ShopServer.msg(0, "0");
	}

	static String esc(Object s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
				+ esc(title) + "</title></head><body>" + body + "</body></html>";
	}

	/** A goods tile whose tap runs script (an alert into the app). */
	static String goodsTile(JSONObject g, String script) {
		return "<div class=\"goods\" onclick=\"" + esc(script) + "\"><img src=\"" + ShopServer.IMG + esc(g.getJSONArray("photos").getString(0)) + "\"><p>"
				+ esc(g.get("name")) + "</p><p>￥" + esc(g.get("store_price")) + "</p></div>";
	}

	/** What the bargain page sends the app: {"id":goods,"coupon":template}, one of them empty. */
	static String claim(Object goods, Object coupon) {
		JSONObject o = new JSONObject(true);
		o.put("id", String.valueOf(goods));
		o.put("coupon", String.valueOf(coupon));
		return o.toJSONString();
	}

	/** The bargain page: the coupons to claim (templates in date with some left) and the promoted goods. */
	static Object bargainPage(ShopServer.Call c) {
		JSONObject home = c.server.data.getJSONObject("home");
		StringBuilder b = new StringBuilder("<h1>" + esc(home.get("activityName")) + "</h1>");
		for (JSONObject t : c.server.all("coupon_templates", null, null)) {
			if (!inDate(t) || t.getIntValue("count") <= 0)
				continue;
			String call = "alert('" + claim("", t.get("id")) + "')";
			b.append("<div class=\"coupon\" onclick=\"").append(esc(call)).append("\"><b>￥").append(esc(t.get("amount"))).append("</b> ")
					.append(esc(t.get("name"))).append(" <span>立即领取</span></div>");
		}
		for (Object p : home.getJSONArray("promos")) {
			JSONObject g = c.server.byId("goods", ((JSONObject) p).get("goods_id"));
			b.append(goodsTile(g, "alert('" + claim(g.get("id"), "") + "')"));
		}
		return html(home.getString("activityName"), b.toString());
	}

	/** id: a category id or name; the hot deal page lists the goods under it, a tap sends the goods id. */
	static Object hotDealPage(ShopServer.Call c) {
		String id = c.param("id");
		JSONObject gc = c.server.byId("categories", id);
		if (gc == null)
			gc = c.server.find("categories", "name", id);
		StringBuilder b = new StringBuilder("<h1>" + esc(gc == null ? "特惠专场" : gc.get("name")) + "</h1>");
		int n = 0;
		for (JSONObject g : c.server.all("goods", null, null)) {
			if (gc == null || !CategoryRoutes.under(c.server, g.get("gc_id"), gc.get("id")))
				continue;
			b.append(goodsTile(g, "alert('" + g.get("id") + "')"));
			n++;
		}
		if (n == 0)
			b.append("<p class=\"empty\">暂无特惠商品</p>");
		return html(gc == null ? "特惠专场" : gc.getString("name"), b.toString());
	}

	/** The about page: the shop's stores and how many goods they sell. */
	static Object aboutPage(ShopServer.Call c) {
		StringBuilder b = new StringBuilder("<h1>关于我们</h1><p>卖货郎商城汇集优质店铺，为您提供放心好货。</p><ul>");
		for (JSONObject st : c.server.all("stores", null, null))
			b.append("<li>").append(esc(st.get("name"))).append("：").append(c.server.all("goods", "store_id", st.get("id")).size()).append("件商品</li>");
		return html("关于我们", b.append("</ul>").toString());
	}
}

package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The goods detail screen (photos, data, status, specs and their prices, evaluations, store), adding
 * to the cart (and buying now), favouring goods, following stores, and the store page.
 */
public class GoodsRoutes {
	public static void register(ShopServer s) {
		s.prefix("/app/goods_photos/", GoodsRoutes::photos);
		s.prefix("/app/goods_data/", GoodsRoutes::data);
		s.prefix("/goods/goods_data/", GoodsRoutes::status);
		s.route("/app/goods/detail.html", GoodsRoutes::detail);
		s.route("/app/goods/property.html", GoodsRoutes::property);
		s.prefix("/app/gant_store/", GoodsRoutes::store);
		s.prefix("/goods_evaluation/", GoodsRoutes::evaluations);
		s.route("/goods_spec.htm", GoodsRoutes::spec);
		s.route("/goods_sgspec.htm", GoodsRoutes::specPrice);
		s.route("/add_goods_cart.htm", GoodsRoutes::addCart);
		s.route("/add_goods_favorite.htm", GoodsRoutes::favorite);
		s.route("/user/checkPermission.htm", GoodsRoutes::permission);
		s.route("/user/store_favorite.htm", GoodsRoutes::storeFavorite);
		s.route("/supplier/store_see_slide.htm", GoodsRoutes::slides);
		s.route("/supplier/store_goods_lsit.htm", GoodsRoutes::storeGoods);
		s.prefix("/select_area/", GoodsRoutes::selectArea);
	}

	/** The id of "{id}.htm". */
	static String id(ShopServer.Call c) {
		return c.rest.replace(".htm", "");
	}

	static JSONObject goods(ShopServer.Call c, String id) {
		JSONObject g = c.server.byId("goods", id);
		if (g == null)
			throw new IllegalArgumentException("no goods " + id);
		return g;
	}

	/** {photo: "[{max, min}]"}: the photos' relative paths, as a JSON text. */
	static Object photos(ShopServer.Call c) {
		JSONArray list = new JSONArray();
		for (Object p : goods(c, id(c)).getJSONArray("photos")) {
			JSONObject e = new JSONObject(true);
			e.put("max", p);
			e.put("min", p);
			list.add(e);
		}
		JSONObject o = new JSONObject();
		o.put("photo", list.toJSONString());
		return o;
	}

	/** The goods as model Goods2 reads it (goods_price the market price, store_price the price now). */
	static Object data(ShopServer.Call c) {
		JSONObject g = goods(c, id(c)), o = new JSONObject(true);
		o.put("goods_name", g.getString("name"));
		o.put("goods_price", g.get("price"));
		o.put("store_price", g.get("store_price"));
		o.put("goods_inventory", g.get("inventory"));
		o.put("store_id", g.getString("store_id"));
		return o;
	}

	/** {flag, code}: 0 on sale, 802 out of stock. */
	static Object status(ShopServer.Call c) {
		JSONObject g = goods(c, id(c)), o = new JSONObject(true);
		o.put("flag", true);
		o.put("code", g.getIntValue("inventory") > 0 ? "0" : "802");
		return o;
	}

	/** detail.html?id=: the goods' details and photos; a tapped photo alerts its address (the app opens it full screen). */
	static Object detail(ShopServer.Call c) {
		JSONObject g = goods(c, c.param("id"));
		StringBuilder sb = new StringBuilder("<html><body>").append(g.getString("details"));
		for (Object p : g.getJSONArray("photos"))
			sb.append("<img src=\"").append(ShopServer.IMG).append(p).append("\" onclick=\"alert(this.src)\"/>");
		return sb.append("</body></html>").toString();
	}

	/** property.html?id=: the goods' properties as a table. */
	static Object property(ShopServer.Call c) {
		StringBuilder sb = new StringBuilder("<html><body><table>");
		for (String kv : goods(c, c.param("id")).getString("property").split(";"))
			sb.append("<tr><td>").append(kv.replace(":", "</td><td>")).append("</td></tr>");
		return sb.append("</table></body></html>").toString();
	}

	/** Whether the session's user follows the store. */
	static JSONObject follow(ShopServer.Call c, JSONObject u, Object storeId) {
		if (u == null)
			return null;
		for (JSONObject f : c.server.all("favorites", "user_id", u.get("id")))
			if (f.getIntValue("type") == 1 && f.getString("store_id").equals(String.valueOf(storeId)))
				return f;
		return null;
	}

	/**
	 * gant_store/{storeId}.htm: the store as model GantStore reads it. The scores (description,
	 * service, ship) are the store's credit; the *_bl rates compare it with the average of all stores
	 * in percent. store_status 2 when the user follows the store, else 1. An unknown store gives {}
	 * (store_flag false by default).
	 */
	static Object store(ShopServer.Call c) {
		JSONObject st = c.server.byId("stores", id(c)), o = new JSONObject(true);
		if (st == null)
			return o;
		double sum = 0;
		List<JSONObject> stores = c.server.all("stores", null, null);
		for (JSONObject s : stores)
			sum += s.getIntValue("credit");
		int credit = st.getIntValue("credit"), bl = (int) Math.round(credit * 100 * stores.size() / sum);
		o.put("store_flag", true);
		o.put("store_name", st.getString("name"));
		o.put("store_logo", "/" + st.getString("logo"));
		o.put("store_qq", st.getString("qq"));
		o.put("store_area_name", st.getString("address"));
		o.put("addTime", st.getString("addTime"));
		for (String k : new String[] { "description", "service", "ship" }) {
			o.put(k, credit);
			o.put(k.equals("description") ? "desc_bl" : k + "_bl", bl);
		}
		o.put("goods_count", c.server.all("goods", "store_id", st.get("id")).size());
		int followers = 0;
		for (JSONObject f : c.server.all("favorites", "store_id", st.get("id")))
			followers += f.getIntValue("type");
		o.put("store_collect", followers);
		o.put("store_status", follow(c, c.user(), st.get("id")) != null ? 2 : 1);
		return o;
	}

	/**
	 * goods_evaluation/{goodsId}.htm, pageNumber (from 1) and pageSize (10): newest first,
	 * {rate (good ones in percent), eva:[{username, time, info}], pageNumber, totalElements, totalPages}.
	 */
	static Object evaluations(ShopServer.Call c) {
		List<JSONObject> all = c.server.all("evaluations", "goods_id", id(c));
		all.sort(Comparator.comparing((JSONObject e) -> e.getString("addTime")).reversed());
		int good = 0;
		for (JSONObject e : all)
			good += e.getIntValue("val") == 1 ? 1 : 0;
		int size = Math.max(1, c.intParam("pageSize", 10)), page = Math.max(1, c.intParam("pageNumber", 1));
		JSONArray eva = new JSONArray();
		for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
			JSONObject e = all.get(i), o = new JSONObject(true);
			o.put("username", c.server.byId("users", e.get("user_id")).getString("userName"));
			o.put("time", e.getString("addTime"));
			o.put("info", e.getString("text"));
			eva.add(o);
		}
		JSONObject o = new JSONObject(true);
		o.put("rate", all.isEmpty() ? 100 : good * 100 / all.size());
		o.put("eva", eva);
		o.put("pageNumber", page);
		o.put("totalElements", all.size());
		o.put("totalPages", (all.size() + size - 1) / size);
		return o;
	}

	/** goods_id: {flag, maps:[{name, value:[{id, text}]}]}, the goods' specs (none for goods without). */
	static Object spec(ShopServer.Call c) {
		JSONArray maps = new JSONArray();
		for (Object o : goods(c, c.param("goods_id")).getJSONArray("specs")) {
			JSONObject sp = (JSONObject) o, e = new JSONObject(true);
			JSONArray values = new JSONArray();
			for (Object v : sp.getJSONArray("values")) {
				JSONObject t = new JSONObject(true);
				t.put("id", ((JSONObject) v).get("id"));
				t.put("text", ((JSONObject) v).getString("value"));
				values.add(t);
			}
			e.put("name", sp.getString("name"));
			e.put("value", values);
			maps.add(e);
		}
		JSONObject o = new JSONObject(true);
		o.put("flag", "true");
		o.put("maps", maps);
		return o;
	}

	/**
	 * The stock line of the chosen spec values (ids joined by commas, any order): its price and
	 * count, and the spec text "颜色:红色 尺码:S". Goods without specs give their own price and
	 * inventory. Null when a spec has no value chosen or the ids fit none.
	 */
	static JSONObject stockLine(JSONObject g, String spec) {
		List<String> chosen = new ArrayList<String>(List.of(spec.split(",")));
		JSONObject line = new JSONObject(true);
		List<String> ids = new ArrayList<String>(), info = new ArrayList<String>();
		for (Object o : g.getJSONArray("specs")) {
			JSONObject sp = (JSONObject) o;
			for (Object v : sp.getJSONArray("values"))
				if (chosen.contains(((JSONObject) v).getString("id"))) {
					ids.add(((JSONObject) v).getString("id"));
					info.add(sp.getString("name") + ":" + ((JSONObject) v).getString("value"));
				}
		}
		if (ids.size() != g.getJSONArray("specs").size())
			return null;
		if (ids.isEmpty()) {
			line.put("price", g.get("store_price"));
			line.put("count", g.get("inventory"));
		} else {
			JSONObject d = null;
			for (Object o : g.getJSONArray("inventory_details"))
				if (((JSONObject) o).getString("id").equals(String.join("_", ids)))
					d = (JSONObject) o;
			if (d == null)
				return null;
			line.put("price", d.get("price"));
			line.put("count", d.get("count"));
		}
		line.put("spec_ids", String.join("_", ids));
		line.put("spec_info", String.join(" ", info));
		return line;
	}

	/** goods_id and spec (value ids): {flag, price, count} of that spec; flag false when the spec fits none. */
	static Object specPrice(ShopServer.Call c) {
		JSONObject line = stockLine(goods(c, c.param("goods_id")), c.param("spec")), o = new JSONObject(true);
		o.put("flag", line != null);
		if (line != null) {
			o.put("price", line.getString("price"));
			o.put("count", line.getString("count"));
		}
		return o;
	}

	/**
	 * Login; id, count, gsp (spec value ids) and type_cart ("1" for buy now). Adds the count to the
	 * user's cart line of that goods and spec (a new line if none); buying now sets the line to the
	 * count. {goods_id: the cart line id} or {goods_id: "-1"} when the spec is not chosen, the count
	 * is not above 0 or more than the stock.
	 */
	static Object addCart(ShopServer.Call c) {
		JSONObject u = c.needUser(), g = c.server.byId("goods", c.param("id")), o = new JSONObject();
		JSONObject line = g == null ? null : stockLine(g, c.param("gsp"));
		int count = c.intParam("count", 0);
		o.put("goods_id", "-1");
		if (line == null || count <= 0)
			return o;
		JSONObject cart = null;
		for (JSONObject row : c.server.all("cart", "user_id", u.get("id")))
			if (row.getString("goods_id").equals(g.getString("id")) && row.getString("spec_ids").equals(line.getString("spec_ids")))
				cart = row;
		int total = count + (cart == null || "1".equals(c.param("type_cart")) ? 0 : cart.getIntValue("count"));
		if (total > line.getIntValue("count"))
			return o;
		if (cart == null) {
			cart = new JSONObject(true);
			cart.put("id", c.server.nextId("cart"));
			cart.put("user_id", u.get("id"));
			cart.put("goods_id", g.get("id"));
			cart.put("spec_ids", line.getString("spec_ids"));
			cart.put("spec_info", line.getString("spec_info"));
			c.server.table("cart").add(cart);
		}
		cart.put("count", total);
		cart.put("price", line.getDoubleValue("price"));
		o.put("goods_id", cart.getString("id"));
		return o;
	}

	/** id: favours the goods for the user; "0" done, "1" already favoured, {status:"needlogin"} without login. */
	static Object favorite(ShopServer.Call c) {
		JSONObject u = c.user(), g = goods(c, c.param("id"));
		if (u == null) {
			JSONObject o = new JSONObject();
			o.put("status", "needlogin");
			return o;
		}
		return addFavorite(c, u, g) ? "0" : "1";
	}

	/** Adds the goods to the user's favourites; false when it is there already. */
	static boolean addFavorite(ShopServer.Call c, JSONObject u, JSONObject g) {
		for (JSONObject f : c.server.all("favorites", "user_id", u.get("id")))
			if (f.getIntValue("type") == 0 && f.getString("goods_id").equals(g.getString("id")))
				return false;
		newFavorite(c, u, 0, g.get("id"), 0);
		return true;
	}

	static void newFavorite(ShopServer.Call c, JSONObject u, int type, Object goodsId, Object storeId) {
		JSONObject f = new JSONObject(true);
		f.put("id", c.server.nextId("favorites"));
		f.put("user_id", u.get("id"));
		f.put("type", type);
		f.put("goods_id", goodsId);
		f.put("store_id", storeId);
		f.put("addTime", ShopServer.now());
		c.server.table("favorites").add(f);
	}

	/** {status:"needlogin"} without login, else {status:"ok"}. */
	static Object permission(ShopServer.Call c) {
		JSONObject o = new JSONObject();
		o.put("status", c.user() == null ? "needlogin" : "ok");
		return o;
	}

	/** id (store): follows the store, or unfollows it when followed; "2" followed, "1" unfollowed, "0" without login. */
	static Object storeFavorite(ShopServer.Call c) {
		JSONObject u = c.user(), st = c.server.byId("stores", c.param("id"));
		if (u == null || st == null)
			return "0";
		JSONObject f = follow(c, u, st.get("id"));
		if (f != null) {
			c.server.table("favorites").remove(f);
			return "1";
		}
		newFavorite(c, u, 1, 0, st.get("id"));
		return "2";
	}

	/** id (store): {lstImgs: "[{img, ss_id, url}]"}, the store's slides (img from the site root) as a JSON text. */
	static Object slides(ShopServer.Call c) {
		JSONObject st = c.server.byId("stores", c.param("id"));
		JSONArray list = new JSONArray();
		if (st != null)
			for (Object p : st.getJSONArray("slides")) {
				JSONObject e = new JSONObject(true);
				e.put("img", "/" + p);
				e.put("ss_id", st.get("id") + "_" + list.size());
				e.put("url", "");
				list.add(e);
			}
		JSONObject o = new JSONObject();
		o.put("lstImgs", list.toJSONString());
		return o;
	}

	/**
	 * id (store): all of the store's goods (the app asks no page), most sold first,
	 * {lstGoods:[{id, goods_name, store_price, img}]}.
	 */
	static Object storeGoods(ShopServer.Call c) {
		List<JSONObject> all = c.server.all("goods", "store_id", c.param("id"));
		all.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("salenum")).reversed());
		JSONArray list = new JSONArray();
		for (JSONObject g : all) {
			JSONObject e = new JSONObject(true);
			e.put("id", g.getString("id"));
			e.put("goods_name", g.getString("name"));
			e.put("store_price", g.get("store_price"));
			e.put("img", g.getJSONArray("photos").getString(0));
			list.add(e);
		}
		JSONObject o = new JSONObject();
		o.put("lstGoods", list);
		return o;
	}

	/**
	 * select_area/{full name}.htm (e.g. 浙江省杭州市西湖区, the delivery area chosen on the goods
	 * screen): {flag, operation:{oper_flag}}, oper_flag false when the area or one above it has
	 * "ship": false in the seed; flag false for an unknown name.
	 */
	static Object selectArea(ShopServer.Call c) {
		String name = id(c);
		JSONObject o = new JSONObject(true), op = new JSONObject();
		o.put("flag", false);
		for (JSONObject a : c.server.all("areas", null, null)) {
			if (!AddressRoutes.names(c.server, a.get("id")).equals(name))
				continue;
			boolean ship = true;
			for (JSONObject p = a; p != null; p = c.server.byId("areas", p.get("parent_id")))
				if (p.containsKey("ship") && !p.getBooleanValue("ship"))
					ship = false;
			op.put("oper_flag", ship);
			o.put("flag", true);
			o.put("operation", op);
		}
		return o;
	}
}

package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The category tab, the goods list of a keyword (search and category) with its spec filter, and the search tips. */
public class CategoryRoutes {
	public static void register(ShopServer s) {
		s.route("/app/goodsclass.htm", CategoryRoutes::firstLevel);
		s.prefix("/app/goodsclass/", CategoryRoutes::children);
		s.route("/search/keyword_search.htm", CategoryRoutes::search);
		s.route("/gc_spec.htm", CategoryRoutes::specs);
		s.prefix("/search/tips/", CategoryRoutes::tips);
	}

	/** The category entry the app reads: id, appName and path (its picture without the extension). */
	static JSONObject entry(JSONObject gc) {
		JSONObject o = new JSONObject(true);
		o.put("id", gc.get("id"));
		o.put("appName", gc.getString("name"));
		String icon = gc.getString("icon");
		o.put("path", icon.substring(0, icon.lastIndexOf('.')));
		return o;
	}

	/** {goodsclass:[{id, appName, path}]}: the top level. */
	static Object firstLevel(ShopServer.Call c) {
		JSONArray list = new JSONArray();
		for (JSONObject gc : c.server.all("categories", "parent_id", 0))
			list.add(entry(gc));
		JSONObject o = new JSONObject();
		o.put("goodsclass", list);
		return o;
	}

	/** goodsclass/{id}: {goodsclass:[{id, appName, path, childs:[{id, appName, path}]}]}, the second level under id with the third. */
	static Object children(ShopServer.Call c) {
		JSONArray list = new JSONArray();
		for (JSONObject gc : c.server.all("categories", "parent_id", GoodsRoutes.id(c))) {
			JSONObject e = entry(gc);
			JSONArray childs = new JSONArray();
			for (JSONObject child : c.server.all("categories", "parent_id", gc.get("id")))
				childs.add(entry(child));
			e.put("childs", childs);
			list.add(e);
		}
		JSONObject o = new JSONObject();
		o.put("goodsclass", list);
		return o;
	}

	/** True when gc is the category id or one of its ancestors. */
	static boolean under(ShopServer s, Object gcId, Object ancestor) {
		for (JSONObject gc = s.byId("categories", gcId); gc != null; gc = s.byId("categories", gc.get("parent_id")))
			if (gc.getString("id").equals(String.valueOf(ancestor)))
				return true;
		return false;
	}

	/**
	 * The goods name contains the keyword, or its category is under the category of that name (the
	 * list a chosen category opens), or else the name of its category or a parent contains it.
	 */
	static boolean matches(ShopServer s, JSONObject g, String keyword) {
		if (g.getString("name").contains(keyword))
			return true;
		JSONObject named = s.find("categories", "name", keyword);
		if (named != null)
			return under(s, g.get("gc_id"), named.getString("id"));
		for (JSONObject gc = s.byId("categories", g.get("gc_id")); gc != null; gc = s.byId("categories", gc.get("parent_id")))
			if (gc.getString("name").contains(keyword))
				return true;
		return false;
	}

	/** The spec value names and the property values of the goods. */
	static List<String> valueNames(JSONObject g) {
		List<String> names = new ArrayList<String>();
		for (Object sp : g.getJSONArray("specs"))
			for (Object v : ((JSONObject) sp).getJSONArray("values"))
				names.add(((JSONObject) v).getString("value"));
		for (String kv : g.getString("property").split(";"))
			names.add(kv.substring(kv.indexOf(':') + 1));
		return names;
	}

	/** One filter term: "spec:{valueId}" (the goods has that spec value) or "property:{text}" (a property or spec value). */
	static boolean passes(JSONObject g, String term) {
		if (term.startsWith("spec:")) {
			for (Object sp : g.getJSONArray("specs"))
				for (Object v : ((JSONObject) sp).getJSONArray("values"))
					if (((JSONObject) v).getString("id").equals(term.substring(5)))
						return true;
			return false;
		}
		if (term.startsWith("property:"))
			return valueNames(g).contains(term.substring(9));
		return true;
	}

	/**
	 * search (keyword, see matches; empty takes all goods), pageNumber (from 0), pageSize, direction and spec
	 * ("spec:12,property:棉," every term must hold). direction "F" + three letters for sales, the
	 * list order (id) and price: U ascending, D descending, O not used.
	 * Reply {count, totalPage, searchs:[{id, goods_name, price, accessory_middle_url, class_id}]}.
	 */
	static Object search(ShopServer.Call c) {
		String keyword = c.param("search");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject g : c.server.all("goods", null, null)) {
			boolean ok = matches(c.server, g, keyword);
			for (String term : c.param("spec").split(","))
				ok = ok && (term.isEmpty() || passes(g, term));
			if (ok)
				found.add(g);
		}
		String dir = c.param("direction");
		String[] keys = { "salenum", "id", "store_price" };
		for (int i = 0; i < keys.length && dir.length() == 4; i++) {
			char d = dir.charAt(i + 1);
			if (d == 'U' || d == 'D') {
				final String key = keys[i];
				Comparator<JSONObject> cmp = Comparator.comparingDouble(g -> g.getDoubleValue(key));
				found.sort(d == 'U' ? cmp : cmp.reversed());
			}
		}
		int size = Math.max(1, c.intParam("pageSize", 30)), page = Math.max(0, c.intParam("pageNumber", 0));
		JSONArray list = new JSONArray();
		for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) {
			JSONObject g = found.get(i), e = new JSONObject(true);
			e.put("id", g.get("id"));
			e.put("goods_name", g.getString("name"));
			e.put("price", g.get("store_price"));
			e.put("accessory_middle_url", g.getJSONArray("photos").getString(0));
			e.put("class_id", g.get("gc_id"));
			list.add(e);
		}
		JSONObject o = new JSONObject(true);
		o.put("count", found.size());
		o.put("totalPage", (found.size() + size - 1) / size);
		o.put("searchs", list);
		return o;
	}

	/**
	 * type "{gcId}_2": the filters of the goods under that category, {spec:[{name, value:[{id, value}]}]}:
	 * each spec with its values, then each property with one value holding its values joined by commas.
	 */
	static Object specs(ShopServer.Call c) {
		String gcId = c.param("type").split("_")[0];
		Map<String, JSONObject> specs = new LinkedHashMap<String, JSONObject>();
		Map<String, List<String>> props = new LinkedHashMap<String, List<String>>();
		for (JSONObject g : c.server.all("goods", null, null)) {
			if (!under(c.server, g.get("gc_id"), gcId))
				continue;
			for (Object o : g.getJSONArray("specs")) {
				JSONObject sp = (JSONObject) o;
				JSONObject e = specs.get(sp.getString("id"));
				if (e == null) {
					e = new JSONObject(true);
					e.put("name", sp.getString("name"));
					e.put("value", new JSONArray());
					specs.put(sp.getString("id"), e);
				}
				for (Object v : sp.getJSONArray("values"))
					if (!e.getJSONArray("value").contains(v))
						e.getJSONArray("value").add(v);
			}
			for (String kv : g.getString("property").split(";")) {
				String name = kv.substring(0, kv.indexOf(':')), value = kv.substring(kv.indexOf(':') + 1);
				props.computeIfAbsent(name, k -> new ArrayList<String>());
				if (!props.get(name).contains(value))
					props.get(name).add(value);
			}
		}
		JSONArray list = new JSONArray();
		list.addAll(specs.values());
		for (Map.Entry<String, List<String>> p : props.entrySet()) {
			JSONObject v = new JSONObject(true), e = new JSONObject(true);
			v.put("id", 0);
			v.put("value", String.join(",", p.getValue()));
			e.put("name", p.getKey());
			e.put("value", new JSONArray(List.of(v)));
			list.add(e);
		}
		JSONObject o = new JSONObject();
		o.put("spec", list);
		return o;
	}

	/** tips/{keyword}.htm: {tips:[{key}]}, the goods and category names holding the keyword; code 1 for an empty keyword. */
	static Object tips(ShopServer.Call c) {
		String keyword = GoodsRoutes.id(c);
		if (keyword.trim().isEmpty())
			return ShopServer.msg(1, "关键字为空");
		JSONArray tips = new JSONArray();
		for (String table : new String[] { "categories", "goods" })
			for (JSONObject row : c.server.all(table, null, null))
				if (row.getString("name").contains(keyword) && tips.size() < 10) {
					JSONObject t = new JSONObject();
					t.put("key", row.getString("name"));
					tips.add(t);
				}
		JSONObject o = new JSONObject();
		o.put("tips", tips);
		return o;
	}
}

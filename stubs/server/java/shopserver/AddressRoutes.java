package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** The user's delivery addresses and the area tree of the pickers. */
public class AddressRoutes {
	public static void register(ShopServer s) {
		s.route("/mobile/user/address.htm", AddressRoutes::list);
		s.route("/user/address.htm", AddressRoutes::list);
		s.route("/mobile/user/address_save.htm", AddressRoutes::save);
		s.route("/user/address_default.htm", AddressRoutes::setDefault);
		s.route("/user/address_del.htm", AddressRoutes::delete);
		s.route("/area.htm", AddressRoutes::areas);
		s.prefix("/area/", AddressRoutes::areas);
	}

	/**
	 * The user's addresses, the default first, a page at a time: currentPage (from 0), num (page
	 * size, 10). area holds the page's rows {id, trueName, mobile, zip, area_info, areaname (the
	 * names from province down), area (the area with its parents, as the CountyAdress bean reads
	 * it)}; pageTotal pages, pageCount rows in all, size. A page past the end is empty.
	 */
	static Object list(ShopServer.Call c) {
		List<JSONObject> rows = c.server.all("addresses", "user_id", c.needUser().get("id"));
		rows.sort((a, b) -> Boolean.compare(b.getBooleanValue("default"), a.getBooleanValue("default")));
		int size = Math.max(1, c.intParam("num", 10)), page = Math.max(0, c.intParam("currentPage", 0));
		JSONArray area = new JSONArray();
		for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
			JSONObject a = rows.get(i), o = new JSONObject(true);
			for (String k : new String[] { "id", "trueName", "mobile", "zip", "area_info" })
				o.put(k, a.get(k));
			o.put("areaname", names(c.server, a.get("area_id")));
			o.put("area", chain(c.server, a.get("area_id")));
			area.add(o);
		}
		JSONObject o = new JSONObject(true);
		o.put("size", size);
		o.put("pageCount", rows.size());
		o.put("pageTotal", (rows.size() + size - 1) / size);
		o.put("area", area);
		return o;
	}

	/** The area and its parents as {id, areaName, parent:{...}}. */
	static JSONObject chain(ShopServer s, Object id) {
		JSONObject a = s.byId("areas", id);
		if (a == null)
			return null;
		JSONObject o = new JSONObject(true);
		o.put("id", a.get("id"));
		o.put("areaName", a.get("name"));
		o.put("parent", chain(s, a.get("parent_id")));
		return o;
	}

	/** The names from the top down to the given area, joined. */
	static String names(ShopServer s, Object id) {
		StringBuilder sb = new StringBuilder();
		for (JSONObject a = s.byId("areas", id); a != null; a = s.byId("areas", a.get("parent_id")))
			sb.insert(0, a.getString("name"));
		return sb.toString();
	}

	/**
	 * Adds (id empty) or changes (id of the user's address) an address: trueName, mobile, zip,
	 * area_id (an area of the last level), area_info (checked as AddAdressActivity checks them: its
	 * save callbacks read no code). A user's first address becomes the default.
	 * {"code":0,"msg":"保存成功"}; code 1 a bad field or an unknown address.
	 */
	static Object save(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject a = null;
		if (!c.param("id").isEmpty()) {
			a = own(c);
			if (a == null)
				return ShopServer.msg(1, "地址不存在");
		}
		String areaId = c.param("area_id");
		if (c.param("trueName").isEmpty())
			return ShopServer.msg(1, "收货人姓名不能为空");
		if (!AccountRoutes.MOBILE.matcher(c.param("mobile")).matches())
			return ShopServer.msg(1, "手机号格式错误");
		if (c.server.byId("areas", areaId) == null || c.server.find("areas", "parent_id", areaId) != null)
			return ShopServer.msg(1, "请完善所在地区");
		if (c.param("area_info").isEmpty())
			return ShopServer.msg(1, "详细地址不能为空");
		if (a == null) {
			a = new JSONObject(true);
			a.put("id", c.server.nextId("addresses"));
			a.put("user_id", u.get("id"));
			a.put("default", c.server.find("addresses", "user_id", u.get("id")) == null);
			c.server.table("addresses").add(a);
		}
		a.put("trueName", c.param("trueName"));
		a.put("mobile", c.param("mobile"));
		a.put("zip", c.param("zip"));
		a.put("area_id", Long.parseLong(areaId));
		a.put("area_info", c.param("area_info"));
		return ShopServer.msg(0, "保存成功");
	}

	/** The user's address of the given id, or null. */
	static JSONObject own(ShopServer.Call c) {
		JSONObject a = c.server.byId("addresses", c.param("id"));
		boolean mine = a != null && String.valueOf(a.get("user_id")).equals(String.valueOf(c.needUser().get("id")));
		return mine ? a : null;
	}

	/** id: makes the address the user's default, the others not. */
	static Object setDefault(ShopServer.Call c) {
		JSONObject a = own(c);
		if (a == null)
			return ShopServer.msg(1, "地址不存在");
		for (JSONObject o : c.server.all("addresses", "user_id", a.get("user_id")))
			o.put("default", o == a);
		return ShopServer.msg(0, "设置默认地址成功");
	}

	/** id: deletes the address (another becomes the default if it was). Text reply "1" done, "0" not. */
	static Object delete(ShopServer.Call c) {
		JSONObject a = own(c);
		if (a == null)
			return "0";
		c.server.table("addresses").remove(a);
		JSONObject next = c.server.find("addresses", "user_id", a.get("user_id"));
		if (a.getBooleanValue("default") && next != null)
			next.put("default", true);
		return "1";
	}

	/**
	 * /area.htm: the top areas; /area/<id>.htm: the children of area id (empty below the last
	 * level). {"area":[{id, name, nameStr and str (the names from the top), code, area_name}]}.
	 */
	static Object areas(ShopServer.Call c) {
		String parent = c.rest.isEmpty() ? "0" : GoodsRoutes.id(c);
		JSONArray list = new JSONArray();
		for (JSONObject a : c.server.all("areas", "parent_id", parent)) {
			JSONObject o = new JSONObject(true);
			o.put("id", a.get("id"));
			o.put("name", a.get("name"));
			o.put("nameStr", names(c.server, a.get("id")));
			o.put("str", o.get("nameStr"));
			o.put("code", String.valueOf(a.get("id")));
			o.put("area_name", a.get("name"));
			list.add(o);
		}
		JSONObject o = new JSONObject();
		o.put("area", list);
		return o;
	}
}

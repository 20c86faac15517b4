package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** Login, logout, the user's info and home counts (Me tab), and the device-info save. */
public class AccountRoutes {
	public static void register(ShopServer s) {
		s.route("/mobile/iphone_login.htm", AccountRoutes::login);
		s.route("/mobile/iphone_logout.htm", AccountRoutes::logout);
		s.route("/user/iphome_index.htm", AccountRoutes::userIndex);
		s.route("/mobile/user/mobile_user_home.htm", AccountRoutes::userHome);
		s.route("/shopping_cart.htm", AccountRoutes::cartCount);
		s.route("/mobile/user/mobile_IPhone_save.htm", AccountRoutes::deviceSave);
	}

	/** The fields of a user that the app reads (model.User), without the passwords. */
	public static JSONObject userInfo(JSONObject u) {
		JSONObject o = new JSONObject(true);
		o.put("user_id", u.get("id"));
		for (String k : new String[] { "userName", "mobile", "img", "sex", "birthday", "trueName", "qq", "email", "area_id", "availableBalance", "freezeBlance", "gold" })
			o.put(k, u.get(k));
		return o;
	}

	/** userName (the name or the mobile) and password; a right pair opens the session. */
	static Object login(ShopServer.Call c) {
		String name = c.param("userName"), password = c.param("password");
		if (name.isEmpty() || password.isEmpty())
			return ShopServer.msg(2, "用户名和密码不能为空");
		JSONObject u = c.server.find("users", "userName", name);
		if (u == null)
			u = c.server.find("users", "mobile", name);
		if (u == null)
			return ShopServer.msg(1, "用户名不存在");
		if (!password.equals(u.getString("password")))
			return ShopServer.msg(1, "密码错误");
		c.login(u);
		JSONObject o = ShopServer.msg(0, "登录成功");
		o.putAll(userInfo(u));
		return o;
	}

	static Object logout(ShopServer.Call c) {
		c.logout();
		return ShopServer.msg(0, "已退出登录");
	}

	/** The user with balance and gold; userinfo and h are read by the gold screen. */
	static Object userIndex(ShopServer.Call c) {
		JSONObject u = userInfo(c.needUser());
		JSONObject o = new JSONObject(true);
		o.putAll(u);
		o.put("h", u.get("gold"));
		o.put("userinfo", u);
		return o;
	}

	/** The user with the order counts of the Me tab and whether a pay password is set. */
	static Object userHome(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> orders = c.server.all("orders", "user_id", u.get("id"));
		int daifu = 0, daishou = 0, daiping = 0;
		for (JSONObject order : orders) {
			int st = order.getIntValue("status");
			if (st == 10)
				daifu++;
			else if (st == 30)
				daishou++;
			else if (st == 40)
				daiping++;
		}
		JSONObject o = userInfo(u);
		o.put("hasPayPassword", !u.getString("payPassword").isEmpty());
		o.put("daifu", daifu);
		o.put("daishou", daishou);
		o.put("daiping", daiping);
		o.put("tuihuo", c.server.all("returns", "user_id", u.get("id")).size());
		return o;
	}

	/** Number of lines in the user's cart. */
	static Object cartCount(ShopServer.Call c) {
		JSONObject o = new JSONObject();
		o.put("countGoods", c.server.all("cart", "user_id", c.needUser().get("id")).size());
		return o;
	}

	/** iphone: the device id, kept with the session's user if any. */
	static Object deviceSave(ShopServer.Call c) {
		String id = c.param("iphone");
		if (id.isEmpty())
			return ShopServer.msg(1, "设备号为空");
		JSONObject d = c.server.find("devices", "iphone", id);
		if (d == null) {
			d = new JSONObject(true);
			d.put("id", c.server.nextId("devices"));
			d.put("iphone", id);
			c.server.table("devices").add(d);
		}
		JSONObject u = c.user();
		d.put("user_id", u == null ? 0 : u.get("id"));
		d.put("addTime", ShopServer.now());
		return ShopServer.msg(0, "保存成功");
	}
}

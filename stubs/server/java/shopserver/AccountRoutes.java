package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Login, logout, the user's info and home counts (Me tab), the device-info save, and the account
 * screens: sms codes, register, password reset, account details, avatar, passwords, feedback.
 */
public class AccountRoutes {
	public static void register(ShopServer s) {
		s.route("/mobile/iphone_login.htm", AccountRoutes::login);
		s.route("/mobile/iphone_logout.htm", AccountRoutes::logout);
		s.route("/user/iphome_index.htm", AccountRoutes::userIndex);
		s.route("/mobile/user/mobile_user_home.htm", AccountRoutes::userHome);
		s.route("/shopping_cart.htm", AccountRoutes::cartCount);
		s.route("/mobile/user/mobile_IPhone_save.htm", AccountRoutes::deviceSave);
		s.route("/verify_send_msg.htm", AccountRoutes::sendCode);
		s.route("/mobile/iphone_register.htm", AccountRoutes::register);
		s.route("/find_pws.htm", AccountRoutes::findPassword);
		s.route("/user/account_save.htm", AccountRoutes::accountSave);
		s.route("/user/save_user_img.htm", AccountRoutes::saveImage);
		s.route("/user/account_password_save.htm", AccountRoutes::passwordSave);
		s.route("/user/savepaymentpassword.htm", AccountRoutes::payPasswordSave);
		s.route("/mobile/user/mobile_Opinion_save.htm", AccountRoutes::opinionSave);
		s.route("/view/h5/h5_agreement.shtml", c -> CollectRoutes.html("用户注册协议", "<h3>用户注册协议</h3><p>注册即表示您同意遵守本商城的各项规则，妥善保管账户和密码。</p>"));
	}

	static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

	/** The fields of a user that the app reads (model.User), without the passwords. */
	public static JSONObject userInfo(JSONObject u) {
		JSONObject o = new JSONObject(true);
		o.put("user_id", u.get("id"));
		for (String k : new String[] { "userName", "mobile", "img", "sex", "birthday", "trueName", "qq", "area_id", "availableBalance", "gold" })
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

	/** The order counts of the Me tab and whether a pay password is set. */
	static Object userHome(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> orders = c.server.all("orders", "user_id", u.get("id"));
		int daifu = 0, daishou = 0;
		for (JSONObject order : orders) {
			int st = order.getIntValue("status");
			if (st == 10)
				daifu++;
			else if (st == 30)
				daishou++;
		}
		JSONObject o = new JSONObject(true);
		o.put("isPayPassword", !u.getString("payPassword").isEmpty());
		o.put("daifu", daifu);
		o.put("daishou", daishou);
		return o;
	}

	/** Number of lines in the user's cart. */
	static Object cartCount(ShopServer.Call c) {
		JSONObject o = new JSONObject();
		o.put("countGoods", c.server.all("cart", "user_id", c.needUser().get("id")).size());
		return o;
	}

	/** iphone: the device id, kept in table devices with the session's user (0 if none) and the time; code 1 when absent. */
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

	/**
	 * mobile and type (1 register, 2 find password, 3 pay password). Keeps a new 6-digit code for
	 * the mobile and type in table sms_codes (no sms goes out here). Text reply: "0" sent, "1" the
	 * mobile is taken (type 1: by anyone; type 3: by another user), "2" a malformed mobile or, for
	 * type 2, no user has it.
	 */
	static Object sendCode(ShopServer.Call c) {
		String mobile = c.param("mobile");
		int type = c.intParam("type", 0);
		if (!MOBILE.matcher(mobile).matches() || type < 1 || type > 3)
			return "2";
		JSONObject owner = c.server.find("users", "mobile", mobile);
		if (type == 1 && owner != null)
			return "1";
		if (type == 2 && owner == null)
			return "2";
		if (type == 3 && owner != null && owner != c.needUser())
			return "1";
		JSONObject code = new JSONObject(true);
		code.put("id", c.server.nextId("sms_codes"));
		code.put("mobile", mobile);
		code.put("type", type);
		code.put("code", String.format("%06d", new Random().nextInt(1000000)));
		code.put("addTime", ShopServer.now());
		c.server.table("sms_codes").add(code);
		return "0";
	}

	/** Whether code is the last code sent to mobile for type; a right code is used up. */
	static boolean useCode(ShopServer.Call c, String mobile, int type, String code) {
		JSONObject last = null;
		for (JSONObject row : c.server.all("sms_codes", "mobile", mobile))
			if (row.getIntValue("type") == type)
				last = row;
		if (last == null || code.isEmpty() || !code.equals(last.getString("code")))
			return false;
		c.server.table("sms_codes").remove(last);
		return true;
	}

	/** A password the server takes: 6 to 20 characters. */
	static boolean goodPassword(String password) {
		return password.length() >= 6 && password.length() <= 20;
	}

	/**
	 * userName, mobile, mobileVerifyCode (sent with type 1), password, referrer (a user's mobile or
	 * name, may be empty). Creates the user, who can then log in. {"code":0,"msg":"注册成功"}; code 1
	 * taken name or mobile, 2 a missing or bad field, 3 a wrong code, 4 an unknown referrer.
	 */
	static Object register(ShopServer.Call c) {
		String name = c.param("userName"), mobile = c.param("mobile"), password = c.param("password");
		String referrer = c.param("referrer");
		if (name.isEmpty() || !MOBILE.matcher(mobile).matches())
			return ShopServer.msg(2, "请填写正确的手机号");
		if (!goodPassword(password))
			return ShopServer.msg(2, "密码长度应为6-20位");
		if (c.server.find("users", "userName", name) != null || c.server.find("users", "mobile", mobile) != null)
			return ShopServer.msg(1, "该用户名已被注册");
		JSONObject parent = null;
		if (!referrer.isEmpty()) {
			parent = c.server.find("users", "mobile", referrer);
			if (parent == null)
				parent = c.server.find("users", "userName", referrer);
			if (parent == null)
				return ShopServer.msg(4, "推荐人不存在");
		}
		if (!useCode(c, mobile, 1, c.param("mobileVerifyCode")))
			return ShopServer.msg(3, "验证码错误");
		JSONObject u = new JSONObject(true);
		u.put("id", c.server.nextId("users"));
		u.put("userName", name);
		u.put("password", password);
		u.put("payPassword", "");
		u.put("mobile", mobile);
		u.put("sex", 2);
		for (String k : new String[] { "birthday", "trueName", "qq", "img" })
			u.put(k, "");
		u.put("area_id", 0);
		u.put("availableBalance", 0.0);
		u.put("freezeBlance", 0.0);
		u.put("gold", 0);
		u.put("parent_id", parent == null ? 0 : parent.get("id"));
		u.put("addTime", ShopServer.now());
		c.server.table("users").add(u);
		return ShopServer.msg(0, "注册成功");
	}

	/**
	 * mobile, mobileValidateCode (sent with type 2), password: sets the new login password.
	 * SettingPwdResultCallback reads msg as a number: 6 done, 4 refused (unknown mobile, wrong code
	 * or a bad password).
	 */
	static Object findPassword(ShopServer.Call c) {
		JSONObject u = c.server.find("users", "mobile", c.param("mobile"));
		String password = c.param("password");
		JSONObject o = new JSONObject(true);
		if (u == null || !goodPassword(password) || !useCode(c, c.param("mobile"), 2, c.param("mobileValidateCode"))) {
			o.put("code", 1);
			o.put("msg", 4);
			return o;
		}
		u.put("password", password);
		o.put("code", 0);
		o.put("msg", 6);
		return o;
	}

	/**
	 * The user's details: area_id, birthday, trueName, sex (0, 1, 2), QQ, userName; an empty or
	 * absent param leaves the field as it is. The reply's op_title is shown.
	 */
	static Object accountSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String name = c.param("userName"), birthday = c.param("birthday"), sex = c.param("sex");
		JSONObject other = name.isEmpty() ? null : c.server.find("users", "userName", name);
		if (other != null && other != u)
			return opTitle(1, "用户名已存在");
		if (!c.param("area_id").isEmpty() && c.server.byId("areas", c.param("area_id")) == null)
			return opTitle(2, "所在地区不存在");
		if (!sex.isEmpty() && !sex.matches("[012]"))
			return opTitle(2, "性别不正确");
		if (!birthday.isEmpty()) {
			try {
				SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
				f.setLenient(false);
				birthday = f.format(f.parse(birthday));
			} catch (ParseException e) {
				return opTitle(2, "生日格式不正确");
			}
		}
		if (!name.isEmpty())
			u.put("userName", name);
		if (!c.param("area_id").isEmpty())
			u.put("area_id", c.intParam("area_id", 0));
		if (!birthday.isEmpty())
			u.put("birthday", birthday);
		if (!c.param("trueName").isEmpty())
			u.put("trueName", c.param("trueName"));
		if (!sex.isEmpty())
			u.put("sex", Integer.parseInt(sex));
		if (!c.param("QQ").isEmpty())
			u.put("qq", c.param("QQ"));
		return opTitle(0, "个人信息修改成功");
	}

	static JSONObject opTitle(int code, String title) {
		JSONObject o = new JSONObject(true);
		o.put("code", code);
		o.put("op_title", title);
		return o;
	}

	/**
	 * Multipart upload of the avatar in field imgpath: its path is kept in table uploads and set as
	 * the user's img. msg is the picture's path (AvatarUploadCallback shows it).
	 */
	static Object saveImage(ShopServer.Call c) {
		JSONObject u = c.needUser();
		byte[] img = c.files.get("imgpath");
		if (img == null || img.length == 0)
			return ShopServer.msg(1, "请选择图片");
		long id = c.server.nextId("uploads");
		String path = "upload/user/" + u.get("id") + "_" + id + ".jpg";
		JSONObject up = new JSONObject(true);
		up.put("id", id);
		up.put("user_id", u.get("id"));
		up.put("path", path);
		up.put("addTime", ShopServer.now());
		c.server.table("uploads").add(up);
		u.put("img", path);
		return ShopServer.msg(0, path);
	}

	/** old_password must match; new_password (6 to 20) becomes the login password. */
	static Object passwordSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String password = c.param("new_password");
		if (!c.param("old_password").equals(u.getString("password")))
			return opTitle(1, "原密码错误");
		if (!goodPassword(password))
			return opTitle(2, "新密码长度应为6-20位");
		u.put("password", password);
		return opTitle(0, "密码修改成功");
	}

	/**
	 * mobileCode (sent with type 3 to mobile, or to the user's mobile when absent) and
	 * payment_password (6 to 20): sets the pay password; a given mobile becomes the user's.
	 */
	static Object payPasswordSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String mobile = c.param("mobile").isEmpty() ? u.getString("mobile") : c.param("mobile");
		String password = c.param("payment_password");
		if (!goodPassword(password))
			return opTitle(2, "支付密码长度应为6-20位");
		JSONObject owner = c.server.find("users", "mobile", mobile);
		if (owner != null && owner != u)
			return opTitle(1, "该手机号已被使用");
		if (!useCode(c, mobile, 3, c.param("mobileCode")))
			return opTitle(1, "验证码错误");
		u.put("mobile", mobile);
		u.put("payPassword", password);
		return opTitle(0, "支付密码设置成功");
	}

	/** information: the feedback text, kept in table opinions. Text reply "1" kept, "2" empty. */
	static Object opinionSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String text = c.param("information");
		if (text.isEmpty())
			return "2";
		JSONObject o = new JSONObject(true);
		o.put("id", c.server.nextId("opinions"));
		o.put("user_id", u.get("id"));
		o.put("information", text);
		o.put("addTime", ShopServer.now());
		c.server.table("opinions").add(o);
		return "1";
	}
}

package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The finance centre: the balance log, recharge, withdrawal, the gold log and exchange, the phone
 * top-up (number lookup, check, order) and the spread centre (QR code, the users brought).
 * Balance and gold move only with a log row, so each log sums to its balance.
 */
public class FinanceRoutes {
	static final int PAGE = 10;

	public static void register(ShopServer s) {
		s.route("/user/predeposit_log.htm", FinanceRoutes::predepositLog);
		s.route("/user/iphone_predeposit_save.htm", FinanceRoutes::recharge);
		s.route("/user/buyer_cash_save.htm", FinanceRoutes::cash);
		s.route("/user/gold_log.htm", FinanceRoutes::goldLog);
		s.route("/user/buyer_gold_save.htm", FinanceRoutes::goldCash);
		s.route("/checkmobile1.htm", FinanceRoutes::mobileInfo);
		s.route("/checkmobile.htm", FinanceRoutes::mobileCheck);
		s.route("/pay_mobileApp.htm", FinanceRoutes::mobileOrder);
		s.route("/WebServices/MobileCodeWS.asmx/getMobileCodeInfo", FinanceRoutes::mobileCodeInfo);
		s.route("/user/QRcode.htm", FinanceRoutes::qrcode);
		s.route("/user/webSpread.htm", FinanceRoutes::spreadUsers);
	}

	/** The rows of page currentPage (from 0), newest first, in a reply with the paging keys. */
	static JSONObject page(ShopServer.Call c, List<JSONObject> rows, String key) {
		return page(c, rows, key, PAGE);
	}

	/** The same with size rows a page. */
	static JSONObject page(ShopServer.Call c, List<JSONObject> rows, String key, int size) {
		rows.sort((a, b) -> b.getString("addTime").compareTo(a.getString("addTime")));
		int page = Math.max(c.intParam("currentPage", 0), 0);
		JSONArray out = new JSONArray();
		for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++)
			out.add(rows.get(i));
		JSONObject o = new JSONObject(true);
		o.put("pageCount", rows.size());
		o.put("pageNum", String.valueOf(page));
		o.put("pageTotal", (rows.size() + size - 1) / size);
		o.put(key, out);
		return o;
	}

	/** A positive amount of at most two decimals, or null. */
	static BigDecimal amount(String s) {
		try {
			BigDecimal d = new BigDecimal(s);
			return d.signum() > 0 && d.scale() <= 2 ? d : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static void log(ShopServer s, String table, JSONObject u, Object amount, String info) {
		JSONObject l = new JSONObject(true);
		l.put("id", s.nextId(table));
		l.put("user_id", u.get("id"));
		l.put("amount", amount);
		l.put("info", info);
		l.put("addTime", ShopServer.now());
		s.table(table).add(l);
	}

	/** currentPage: the user's balance log, 10 a page; zhichu 1 paid out, 2 paid in. */
	static Object predepositLog(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject l : c.server.all("predeposit_logs", "user_id", u.get("id"))) {
			double a = l.getDoubleValue("amount");
			JSONObject o = new JSONObject(true);
			o.put("addTime", l.get("addTime"));
			o.put("amount", Math.abs(a));
			o.put("pd_log_info", l.get("info"));
			o.put("zhichu", a < 0 ? 1 : 2);
			rows.add(o);
		}
		return page(c, rows, "predeposit");
	}

	/**
	 * pd_amount (pd_remittance_info is not kept): an unpaid recharge that the check stand pays; the
	 * balance rises only when it is paid. {"code":0,"pd_sn":...}; a bad amount code 1 without pd_sn.
	 */
	static Object recharge(ShopServer.Call c) {
		JSONObject u = c.needUser();
		BigDecimal amount = amount(c.param("pd_amount"));
		if (amount == null)
			return ShopServer.msg(1, "充值金额不正确");
		long id = c.server.nextId("recharges");
		JSONObject r = new JSONObject(true);
		r.put("id", id);
		r.put("user_id", u.get("id"));
		r.put("pd_sn", "pd" + ShopServer.now().replaceAll("[^0-9]", "") + id);
		r.put("amount", amount.doubleValue());
		r.put("addTime", ShopServer.now());
		c.server.table("recharges").add(r);
		JSONObject o = ShopServer.msg(0, "充值单已生成");
		o.put("pd_sn", r.get("pd_sn"));
		return o;
	}

	/**
	 * The checks of a withdrawal (balance or gold): payment bankCard (with bankCard_address) or
	 * alipay, name, account and the pay password. Null when all are right.
	 */
	static String refuse(ShopServer.Call c, JSONObject u, boolean bank) {
		String payment = c.param("cash_payment");
		if (!payment.equals("bankCard") && !payment.equals("alipay"))
			return "提现方式不正确";
		if (c.param("cash_userName").isEmpty() || c.param("cash_account").isEmpty())
			return payment.equals("alipay") ? "请填写收款人姓名和收款账号" : "请填写开户人姓名和开户账号";
		if (bank && payment.equals("bankCard") && c.param("bankCard_address").isEmpty())
			return "请填写开户行";
		if (u.getString("payPassword").isEmpty())
			return "请先设置支付密码";
		if (!c.param("payment_password").equals(u.getString("payPassword")))
			return "支付密码错误";
		return null;
	}

	static void request(ShopServer.Call c, JSONObject u, String table) {
		JSONObject r = new JSONObject(true);
		r.put("id", c.server.nextId(table));
		r.put("user_id", u.get("id"));
		r.put("payment", c.param("cash_payment"));
		c.server.table(table).add(r);
	}

	/**
	 * cash_payment, cash_amount, cash_userName, cash_account, bankCard_address, payment_password,
	 * cash_info: records the request (cash_requests) and moves the amount from the available to the
	 * frozen balance. op_title is shown; code 0 done, 1 refused.
	 */
	static Object cash(ShopServer.Call c) {
		JSONObject u = c.needUser();
		BigDecimal amount = amount(c.param("cash_amount"));
		if (amount == null)
			return AccountRoutes.opTitle(1, "提现金额不正确");
		BigDecimal balance = u.getBigDecimal("availableBalance");
		if (amount.compareTo(balance) > 0)
			return AccountRoutes.opTitle(1, "余额不足");
		String refused = refuse(c, u, true);
		if (refused != null)
			return AccountRoutes.opTitle(1, refused);
		request(c, u, "cash_requests");
		u.put("availableBalance", balance.subtract(amount).doubleValue());
		u.put("freezeBlance", u.getBigDecimal("freezeBlance").add(amount).doubleValue());
		log(c.server, "predeposit_logs", u, -amount.doubleValue(), "提现申请" + (c.param("cash_payment").equals("alipay") ? "(支付宝)" : "(银行卡)"));
		return AccountRoutes.opTitle(0, "提现申请已提交，请等待审核");
	}

	/** currentPage: the user's gold log, 10 a page; quantityChangeState 增加 or 减少. */
	static Object goldLog(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject l : c.server.all("gold_logs", "user_id", u.get("id"))) {
			int a = l.getIntValue("amount");
			JSONObject o = new JSONObject(true);
			o.put("addTime", l.get("addTime"));
			o.put("glContent", l.get("info"));
			o.put("glCount", Math.abs(a));
			o.put("quantityChangeState", a < 0 ? "减少" : "增加");
			rows.add(o);
		}
		return page(c, rows, "predeposit");
	}

	/**
	 * cash_payment, gold_amount (a whole number, 100 gold = 1 yuan), cash_userName, cash_account,
	 * payment_password, cash_info: records the exchange (gold_requests) and lowers the gold.
	 */
	static Object goldCash(ShopServer.Call c) {
		JSONObject u = c.needUser();
		int gold = c.intParam("gold_amount", 0);
		if (gold <= 0)
			return AccountRoutes.opTitle(1, "货郎豆个数不正确");
		if (gold > u.getIntValue("gold"))
			return AccountRoutes.opTitle(1, "货郎豆不足");
		String refused = refuse(c, u, false);
		if (refused != null)
			return AccountRoutes.opTitle(1, refused);
		request(c, u, "gold_requests");
		u.put("gold", u.getIntValue("gold") - gold);
		log(c.server, "gold_logs", u, -gold, "货郎豆提现");
		return AccountRoutes.opTitle(0, "提现申请已提交，请等待审核");
	}

	/** The carrier and region of a mobile from the number segments, or null for an unknown segment. */
	static JSONObject segment(ShopServer s, String mobile) {
		if (!AccountRoutes.MOBILE.matcher(mobile).matches())
			return null;
		for (JSONObject carrier : s.all("mobile_carriers", null, null)) {
			if (!("," + carrier.getString("prefixes") + ",").contains("," + mobile.substring(0, 3) + ","))
				continue;
			JSONObject o = new JSONObject(true);
			o.put("carrier", carrier.get("name"));
			JSONObject region = s.find("mobile_regions", "prefix", mobile.substring(0, 7));
			o.put("province", region == null ? "" : region.get("province"));
			o.put("city", region == null ? "" : region.get("city"));
			return o;
		}
		return null;
	}

	/** mobile: msg "mobile|region|carrier" (the screen shows the last two). */
	static Object mobileInfo(ShopServer.Call c) {
		String mobile = c.param("mobile");
		JSONObject seg = segment(c.server, mobile);
		if (seg == null)
			return ShopServer.msg(1, mobile + "|该号码|暂不支持充值");
		String region = seg.getString("province").equals(seg.getString("city")) ? seg.getString("city") : seg.getString("province") + seg.getString("city");
		return ShopServer.msg(0, mobile + "|" + region + "|" + seg.getString("carrier"));
	}

	/** The top-up price of a face value, or null when the face value is not offered. */
	static JSONObject price(ShopServer s, String amount) {
		return amount.isEmpty() ? null : s.find("mobile_recharge_prices", "amount", amount);
	}

	/** price (the face value), mobile: status "1" when the number can be topped up with it. */
	static Object mobileCheck(ShopServer.Call c) {
		JSONObject o;
		if (segment(c.server, c.param("mobile")) == null)
			o = ShopServer.msg(1, "该号码暂不支持充值");
		else if (price(c.server, c.param("price")) == null)
			o = ShopServer.msg(1, "充值面值不正确");
		else
			o = ShopServer.msg(0, "可以充值");
		o.put("status", o.getIntValue("code") == 0 ? "1" : "0");
		return o;
	}

	/** amount (the face value), pre_mobile: an unpaid top-up order; {"code":0,"prid_id":...}. */
	static Object mobileOrder(ShopServer.Call c) {
		String mobile = c.param("pre_mobile");
		JSONObject seg = segment(c.server, mobile), price = price(c.server, c.param("amount"));
		if (seg == null || price == null)
			return ShopServer.msg(1, seg == null ? "该号码暂不支持充值" : "充值面值不正确");
		JSONObject r = new JSONObject(true);
		r.put("id", c.server.nextId("mobile_recharges"));
		r.put("mobile", mobile);
		r.put("amount", price.get("amount"));
		r.put("price", price.get("price"));
		c.server.table("mobile_recharges").add(r);
		JSONObject o = ShopServer.msg(0, "话费充值订单已生成");
		o.put("prid_id", String.valueOf(r.get("id")));
		return o;
	}

	/** The number lookup web service: mobileCode -> XML string "mobile：province city carrier". */
	static Object mobileCodeInfo(ShopServer.Call c) {
		String mobile = c.param("mobileCode");
		JSONObject seg = segment(c.server, mobile);
		String text = seg == null ? "没有此号码记录" : mobile + "：" + (seg.getString("province") + " " + seg.getString("city") + " " + seg.getString("carrier")).trim();
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://WebXml.com.cn/\">" + text + "</string>";
	}

	/** The user's spread QR code (a picture path), its salt and the register address it encodes. */
	static Object qrcode(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject o = new JSONObject(true);
		o.put("qrcode", ShopServer.IMG + "upload/qrcode/" + u.get("id") + ".png");
		o.put("qrsalt", Integer.toHexString(("spread" + u.get("id") + u.getString("addTime")).hashCode()));
		o.put("spreadUrl", ShopServer.IMG + "view/h5/register.shtml?referrer=" + u.getString("mobile"));
		return o;
	}

	/** currentPage: the users the session's user brought (parent_id), 10 a page. */
	static Object spreadUsers(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject b : c.server.all("users", "parent_id", u.get("id"))) {
			JSONObject o = new JSONObject(true);
			o.put("addTime", b.get("addTime"));
			o.put("mobile", b.getString("mobile").substring(0, 3) + "****" + b.getString("mobile").substring(7));
			o.put("toUserId", String.valueOf(b.get("id")));
			o.put("type", "直接推广");
			o.put("userName", b.get("userName"));
			rows.add(o);
		}
		return page(c, rows, "user");
	}
}

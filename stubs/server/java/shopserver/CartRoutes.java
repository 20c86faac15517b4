package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart tab, writing an order (its goods, the address list, postage, submit), the check stand
 * (the sum to pay, the online charge) and the user's coupons.
 * In the cart and order replies "id" is the goods id and "goodId" the cart line id: the app sends
 * goodId back as the cart id (count, delete, order) and opens goods and favourites by id.
 */
public class CartRoutes {
	public static void register(ShopServer s) {
		s.route("/mobile/goods_cart1.htm", CartRoutes::cart);
		s.route("/mobile/goods_count_adjust.htm", CartRoutes::countAdjust);
		s.route("/mobile/remove_goods_cart.htm", CartRoutes::remove);
		s.route("/mobile/remove_goods_cartAll.htm", CartRoutes::removeAll);
		s.route("/mobile/add_goods_favorite.htm", CartRoutes::favorite);
		s.route("/new_goodsCart1.htm", CartRoutes::orderGoods);
		s.route("/new_order_postage.htm", CartRoutes::postage);
		s.route("/new_goods_cart3.htm", CartRoutes::submit);
		s.route("/new_order_pay_view.htm", CartRoutes::payView);
		s.route("/appPay.htm", CartRoutes::appPay);
		s.route("/user/coupon.htm", CartRoutes::coupons);
	}

	static double money(double d) {
		return Math.round(d * 100) / 100.0;
	}

	/** A cart line of the goods and order screens (CartGoods, writeordergoods). */
	static JSONObject line(ShopServer s, JSONObject line) {
		JSONObject g = s.byId("goods", line.get("goods_id"));
		JSONObject o = new JSONObject(true);
		o.put("id", g.get("id"));
		o.put("goodId", line.get("id"));
		o.put("count", line.get("count"));
		o.put("goods_name", g.get("name"));
		o.put("goods_img", ShopServer.IMG + g.getJSONArray("photos").getString(0));
		o.put("specInfo", line.get("spec_info"));
		o.put("storePrice", line.get("price"));
		return o;
	}

	/** The user's cart lines named in ids ("3,5"), in cart order. */
	static List<JSONObject> lines(ShopServer s, JSONObject u, String ids) {
		List<String> wanted = new ArrayList<String>();
		for (String id : ids.split(","))
			wanted.add(id.trim());
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject l : s.all("cart", "user_id", u.get("id")))
			if (wanted.contains(l.getString("id")))
				rows.add(l);
		return rows;
	}

	/** The lines grouped by the store of their goods, stores in order of first line. */
	static Map<Object, List<JSONObject>> byStore(ShopServer s, List<JSONObject> lines) {
		Map<Object, List<JSONObject>> m = new LinkedHashMap<Object, List<JSONObject>>();
		for (JSONObject l : lines) {
			Object store = s.byId("goods", l.get("goods_id")).get("store_id");
			if (!m.containsKey(store))
				m.put(store, new ArrayList<JSONObject>());
			m.get(store).add(l);
		}
		return m;
	}

	static double sum(List<JSONObject> lines) {
		double d = 0;
		for (JSONObject l : lines)
			d += l.getDoubleValue("price") * l.getIntValue("count");
		return money(d);
	}

	/** A store's lines as the cart and order screens read them. */
	static JSONObject shop(ShopServer s, Object storeId, List<JSONObject> lines) {
		JSONObject shop = new JSONObject(true);
		shop.put("storeId", storeId);
		shop.put("storeName", s.byId("stores", storeId).get("name"));
		JSONArray goods = new JSONArray();
		for (JSONObject l : lines)
			goods.add(line(s, l));
		shop.put("goods1", goods);
		return shop;
	}

	/** The cart grouped by store (GoodsCarts). */
	static Object cart(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> lines = c.server.all("cart", "user_id", u.get("id"));
		JSONArray shops = new JSONArray();
		for (Map.Entry<Object, List<JSONObject>> e : byStore(c.server, lines).entrySet()) {
			shops.add(shop(c.server, e.getKey(), e.getValue()));
		}
		JSONObject o = new JSONObject(true);
		o.put("countGoods", lines.size());
		o.put("cart", shops);
		return o;
	}

	/** What is in stock for the line: its spec's count, or the goods' inventory. */
	static int stock(ShopServer s, JSONObject line) {
		JSONObject g = s.byId("goods", line.get("goods_id"));
		JSONObject spec = GoodsRoutes.stockLine(g, line.getString("spec_ids").replace('_', ','));
		return spec != null ? spec.getIntValue("count") : g.getIntValue("inventory");
	}

	/**
	 * good_cart_id, count: sets the line's count (at least 1). Reply {good_count}; more than in
	 * stock gives the stock and op_title 200, an unknown line op_title 300.
	 */
	static Object countAdjust(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject line = c.server.byId("cart", c.param("good_cart_id"));
		JSONObject o = new JSONObject(true);
		if (line == null || !line.getString("user_id").equals(u.getString("id"))) {
			o.put("good_count", 0);
			o.put("op_title", 300);
			return o;
		}
		int count = Math.max(1, c.intParam("count", line.getIntValue("count")));
		int stock = stock(c.server, line);
		if (count > stock) {
			line.put("count", Math.max(1, stock));
			o.put("good_count", line.get("count"));
			o.put("op_title", 200);
			return o;
		}
		line.put("count", count);
		o.put("good_count", count);
		return o;
	}

	/** id: the cart line ids ("3" or "3,5"); op_title 100 when removed, 300 when none was found. */
	static Object remove(ShopServer.Call c) {
		List<JSONObject> rows = lines(c.server, c.needUser(), c.param("id"));
		c.server.table("cart").removeAll(rows);
		JSONObject o = new JSONObject();
		o.put("op_title", rows.isEmpty() ? 300 : 100);
		return o;
	}

	static Object removeAll(ShopServer.Call c) {
		c.server.table("cart").removeAll(c.server.all("cart", "user_id", c.needUser().get("id")));
		JSONObject o = new JSONObject();
		o.put("op_title", 100);
		return o;
	}

	/** id: the goods id. Text reply: 1 saved, 0 already a favourite, 2 not logged in, "" no such goods. */
	static Object favorite(ShopServer.Call c) {
		JSONObject u = c.user();
		if (u == null)
			return "2";
		JSONObject g = c.server.byId("goods", c.param("id"));
		if (g == null)
			return "";
		return GoodsRoutes.addFavorite(c, u, g) ? "1" : "0";
	}

	/** Unused coupons of the user still in date, as the order screen reads them (writeorder.Coupon). */
	static List<JSONObject> usableCoupons(ShopServer s, JSONObject u) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject cp : s.all("coupons", "user_id", u.get("id")))
			if (cp.getIntValue("status") == 0 && CollectRoutes.inDate(cp))
				rows.add(cp);
		return rows;
	}

	/** The goods sum the coupon's threshold is measured on: its store's lines, or all lines. */
	static double couponBase(ShopServer s, JSONObject cp, Map<Object, List<JSONObject>> stores) {
		if (cp.getIntValue("store_id") == 0) {
			double d = 0;
			for (List<JSONObject> l : stores.values())
				d += sum(l);
			return d;
		}
		for (Map.Entry<Object, List<JSONObject>> e : stores.entrySet())
			if (String.valueOf(e.getKey()).equals(cp.getString("store_id")))
				return sum(e.getValue());
		return 0;
	}

	/** goodCartId: the checked lines, by store, with the coupons that apply, the balance and gold. */
	static Object orderGoods(ShopServer.Call c) {
		JSONObject u = c.needUser();
		Map<Object, List<JSONObject>> stores = byStore(c.server, lines(c.server, u, c.param("goodCartId")));
		JSONArray shops = new JSONArray();
		for (Map.Entry<Object, List<JSONObject>> e : stores.entrySet()) {
			JSONObject shop = shop(c.server, e.getKey(), e.getValue());
			shop.put("price", sum(e.getValue()));
			shops.add(shop);
		}
		JSONArray coupons = new JSONArray();
		for (JSONObject cp : usableCoupons(c.server, u)) {
			if (couponBase(c.server, cp, stores) < cp.getDoubleValue("order_amount"))
				continue;
			JSONObject o = new JSONObject(true);
			o.put("coupon_id", cp.get("id"));
			o.put("couponAmount", cp.get("amount"));
			coupons.add(o);
		}
		JSONObject o = new JSONObject(true);
		o.put("goodcart1", shops);
		o.put("coupon", coupons);
		o.put("availableBalance", u.get("availableBalance"));
		o.put("gold", u.get("gold"));
		o.put("ispassword", !u.getString("payPassword").isEmpty());
		return o;
	}

	/**
	 * The ways a store's lines can be sent (1 seller pays, 2 express, 3 post, 4 EMS), way number ->
	 * fee, from the dearest goods' transfee.
	 */
	static Map<Integer, Double> ways(ShopServer s, List<JSONObject> lines) {
		double fee = 0;
		for (JSONObject l : lines)
			fee = Math.max(fee, s.byId("goods", l.get("goods_id")).getDoubleValue("transfee"));
		Map<Integer, Double> m = new LinkedHashMap<Integer, Double>();
		if (fee == 0) {
			m.put(1, 0.0);
		} else {
			m.put(2, fee);
			m.put(3, money(fee * 0.6));
			m.put(4, fee + 10);
		}
		return m;
	}

	/** goodCartId (one store's lines), addr_id: {"way": fee} for each way the store offers. */
	static Object postage(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> lines = lines(c.server, u, c.param("goodCartId"));
		JSONObject o = new JSONObject(true);
		if (lines.isEmpty())
			return o;
		for (Map.Entry<Integer, Double> e : ways(c.server, lines).entrySet())
			o.put(String.valueOf(e.getKey()), e.getValue());
		return o;
	}

	/**
	 * Creates one order per store from the lines goodCartId, sent to addr_id by the ways in
	 * postagess ("storeId_way_fee,..."), less coupon_id; with checkbox_money / checkbox_money_gold
	 * "true" it pays from the balance / gold after checking pay_password. Reply msg "" with
	 * odder_id [{of_id}] and pay_success ("true" when nothing is left to pay), or msg the refusal
	 * ("password_error" for a wrong pay password).
	 */
	static Object submit(ShopServer.Call c) {
		ShopServer s = c.server;
		JSONObject u = c.needUser();
		List<JSONObject> lines = lines(s, u, c.param("goodCartId"));
		if (lines.isEmpty())
			return ShopServer.msg("购物车商品不存在");
		JSONObject addr = s.byId("addresses", c.param("addr_id"));
		if (addr == null || !addr.getString("user_id").equals(u.getString("id")))
			return ShopServer.msg("请选择收货地址");
		for (JSONObject l : lines)
			if (l.getIntValue("count") > stock(s, l))
				return ShopServer.msg(s.byId("goods", l.get("goods_id")).getString("name") + " 库存不足");
		Map<Object, List<JSONObject>> stores = byStore(s, lines);
		JSONObject coupon = null;
		if (!c.param("coupon_id").isEmpty()) {
			coupon = s.byId("coupons", c.param("coupon_id"));
			if (coupon == null || !usableCoupons(s, u).contains(coupon) || couponBase(s, coupon, stores) < coupon.getDoubleValue("order_amount"))
				return ShopServer.msg("优惠券不可用");
		}
		boolean useBalance = "true".equals(c.param("checkbox_money")), useGold = "true".equals(c.param("checkbox_money_gold"));
		if (useBalance || useGold) {
			if (u.getString("payPassword").isEmpty())
				return ShopServer.msg("请先设置支付密码");
			if (!u.getString("payPassword").equals(c.param("pay_password")))
				return ShopServer.msg("password_error");
		}
		// the way chosen for each store: postagess "storeId_way_fee"; a way the store lacks is refused
		Map<String, Integer> chosen = new LinkedHashMap<String, Integer>();
		for (String p : c.param("postagess").split(",")) {
			String[] f = p.split("_");
			if (f.length >= 2)
				chosen.put(f[0].trim(), Integer.parseInt(f[1].trim()));
		}
		List<JSONObject> orders = new ArrayList<JSONObject>();
		double total = 0;
		for (Map.Entry<Object, List<JSONObject>> e : stores.entrySet()) {
			Map<Integer, Double> ways = ways(s, e.getValue());
			Integer way = chosen.get(String.valueOf(e.getKey()));
			if (way == null)
				way = ways.keySet().iterator().next();
			if (!ways.containsKey(way))
				return ShopServer.msg("请选择配送方式");
			JSONObject order = new JSONObject(true);
			order.put("store_id", e.getKey());
			order.put("ship_price", ways.get(way));
			order.put("goods_amount", sum(e.getValue()));
			JSONArray items = new JSONArray();
			for (JSONObject l : e.getValue()) {
				JSONObject it = new JSONObject(true);
				it.put("goods_id", l.get("goods_id"));
				it.put("count", l.get("count"));
				it.put("price", l.get("price"));
				it.put("spec_info", l.get("spec_info"));
				items.add(it);
			}
			order.put("items", items);
			orders.add(order);
		}
		// a store coupon lowers its store's order, a general one the first order
		JSONObject couponOrder = null;
		for (JSONObject o : orders)
			if (coupon != null && couponOrder == null && (coupon.getIntValue("store_id") == 0 || o.getString("store_id").equals(coupon.getString("store_id"))))
				couponOrder = o;
		for (JSONObject o : orders) {
			double price = o.getDoubleValue("goods_amount") + o.getDoubleValue("ship_price");
			double off = o == couponOrder ? Math.min(coupon.getDoubleValue("amount"), price) : 0;
			o.put("coupon_id", o == couponOrder ? coupon.get("id") : 0);
			o.put("totalPrice", money(price - off));
			total += price - off;
		}
		double gold = useGold ? Math.min(u.getIntValue("gold") / 100.0, money(total)) : 0;
		double balance = useBalance ? money(total - gold) : 0;
		if (balance > u.getDoubleValue("availableBalance"))
			return ShopServer.msg("预存款余额不足");
		// valid: save the orders, spend gold and balance order by order
		double goldLeft = gold, balanceLeft = balance;
		boolean allPaid = true;
		JSONArray ids = new JSONArray();
		for (JSONObject o : orders) {
			double due = o.getDoubleValue("totalPrice");
			double g = Math.min(goldLeft, due), b = Math.min(balanceLeft, money(due - g));
			goldLeft = money(goldLeft - g);
			balanceLeft = money(balanceLeft - b);
			long id = s.nextId("orders");
			o.put("id", id);
			o.put("order_id", ShopServer.now().replaceAll("[^0-9]", "").substring(0, 8) + (100000 + id));
			o.put("user_id", u.get("id"));
			o.put("addr_id", addr.get("id"));
			o.put("money_gold", money(g));
			o.put("money", money(b));
			o.put("addTime", ShopServer.now());
			boolean paid = money(due - g - b) <= 0;
			allPaid &= paid;
			o.put("status", paid ? 20 : 10);
			o.put("shipCode", "");
			o.put("express", "");
			o.put("track", new JSONArray());
			s.table("orders").add(o);
			if (b > 0)
				spend(s, u, "availableBalance", "predeposit_logs", -b, "订单" + o.getString("order_id") + "支付");
			if (g > 0)
				spend(s, u, "gold", "gold_logs", -Math.round(g * 100), "订单" + o.getString("order_id") + "抵扣");
			JSONObject ref = new JSONObject();
			ref.put("of_id", id);
			ids.add(ref);
		}
		if (coupon != null)
			coupon.put("status", 1);
		s.table("cart").removeAll(lines);
		JSONObject o = new JSONObject(true);
		o.put("msg", "");
		o.put("odder_id", ids);
		o.put("pay_success", String.valueOf(allPaid));
		return o;
	}

	/** Changes the user's balance or gold by amount and writes the log that sums to it. */
	static void spend(ShopServer s, JSONObject u, String field, String logs, Number amount, String info) {
		if (field.equals("gold"))
			u.put(field, u.getIntValue(field) + amount.intValue());
		else
			u.put(field, money(u.getDoubleValue(field) + amount.doubleValue()));
		FinanceRoutes.log(s, logs, u, amount, info);
	}

	/** What is still to pay on an order. */
	static double due(JSONObject order) {
		return money(order.getDoubleValue("totalPrice") - order.getDoubleValue("money_gold") - order.getDoubleValue("money"));
	}

	/** The user's orders to pay among ids ("5,8"), or the order numbers when byNumber. */
	static List<JSONObject> toPay(ShopServer s, JSONObject u, String ids, boolean byNumber) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (String id : ids.split(",")) {
			JSONObject o = byNumber ? s.find("orders", "order_id", id.trim()) : s.byId("orders", id.trim());
			if (o != null && o.getString("user_id").equals(u.getString("id")) && o.getIntValue("status") == 10 && !rows.contains(o))
				rows.add(o);
		}
		return rows;
	}

	/**
	 * id: the orders to pay ("5,8"). Reply agv (the sum still to pay), num (an entry per order,
	 * MyCheckStand needs the first) and orderVirtual [{order_no}] (their order numbers, which appPay
	 * takes).
	 */
	static Object payView(ShopServer.Call c) {
		List<JSONObject> orders = toPay(c.server, c.needUser(), c.param("id"), false);
		if (orders.isEmpty())
			return ShopServer.msg(1, "订单不存在或已支付");
		double agv = 0;
		StringBuilder nos = new StringBuilder();
		JSONArray num = new JSONArray();
		for (JSONObject o : orders) {
			num.add(new JSONObject());
			agv += due(o);
			nos.append(nos.length() == 0 ? "" : ",").append(o.getString("order_id"));
		}
		JSONObject v = new JSONObject(true);
		v.put("order_no", nos.toString());
		JSONArray virtual = new JSONArray();
		virtual.add(v);
		JSONObject o = new JSONObject(true);
		o.put("orderVirtual", virtual);
		o.put("num", num);
		o.put("agv", money(agv));
		return o;
	}

	/**
	 * orderId: the order numbers to pay, or preId: a balance recharge (its pd_sn), or prid_id: a
	 * phone top-up; channel (alipay, wx, upacp): a charge for what is still to pay, kept in table
	 * charges unpaid, for the payment SDK. What it pays for stays unpaid until paid.
	 */
	static Object appPay(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String channel = c.param("channel");
		if (!channel.equals("alipay") && !channel.equals("wx") && !channel.equals("upacp"))
			return ShopServer.msg(1, "不支持的支付方式");
		double amount = 0;
		if (!c.param("preId").isEmpty()) {
			JSONObject recharge = c.server.find("recharges", "pd_sn", c.param("preId"));
			if (recharge == null || !recharge.getString("user_id").equals(u.getString("id")))
				return ShopServer.msg(1, "充值单不存在或已支付");
			amount = recharge.getDoubleValue("amount");
		} else if (!c.param("prid_id").isEmpty()) {
			JSONObject topUp = c.server.byId("mobile_recharges", c.param("prid_id"));
			if (topUp == null)
				return ShopServer.msg(1, "充值订单不存在或已支付");
			amount = topUp.getDoubleValue("price");
		} else {
			List<JSONObject> orders = toPay(c.server, u, c.param("orderId"), true);
			if (orders.isEmpty())
				return ShopServer.msg(1, "订单不存在或已支付");
			for (JSONObject o : orders)
				amount += due(o);
		}
		JSONObject ch = new JSONObject(true);
		ch.put("paid", false);
		ch.put("channel", channel);
		ch.put("amount", Math.round(amount * 100));
		c.server.table("charges").add(ch);
		return ch;
	}

	/** The user's coupons with their state for MyCoupon: status "1" usable, "0" used, "-1" expired. */
	static Object coupons(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> usable = usableCoupons(c.server, u);
		JSONArray list = new JSONArray();
		for (JSONObject cp : c.server.all("coupons", "user_id", u.get("id"))) {
			JSONObject o = new JSONObject(true);
			o.put("couponAmount", cp.getString("amount"));
			o.put("coupon_order_amount", cp.getString("order_amount"));
			o.put("coupon_begin_time", cp.get("begin"));
			o.put("coupon_end_time", cp.get("end"));
			o.put("status", usable.contains(cp) ? "1" : cp.getIntValue("status") == 1 ? "0" : "-1");
			list.add(o);
		}
		// MyCoupon lists couponb and reads the same list as its Coupon bean's coupon
		JSONObject o = new JSONObject(true);
		o.put("couponb", list);
		o.put("coupon", list);
		return o;
	}
}

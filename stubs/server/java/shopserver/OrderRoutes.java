package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders (lists, detail, cancel, confirm receipt, delete), logistics, evaluation and
 * returns. An order's goods are known to the app by gc_id = order id * 100 + position (1-based).
 */
public class OrderRoutes {
	static final int PAGE = 5;

	public static void register(ShopServer s) {
		s.route("/mobile/user/order.htm", OrderRoutes::list);
		s.route("/mobile/user/order_view.htm", OrderRoutes::view);
		s.route("/mobile/user/order_cancel_save.htm", OrderRoutes::cancel);
		s.route("/mobile/user/order_cofirm_save.htm", OrderRoutes::confirm);
		s.route("/user/order_del.htm", OrderRoutes::delete);
		s.route("/user/ship_view.htm", OrderRoutes::shipView);
		s.route("/user/order_evaluate.htm", OrderRoutes::evaluateView);
		s.route("/user/order_evaluate_save.htm", OrderRoutes::evaluateSave);
		s.route("/user/order_return_view.htm", OrderRoutes::returnView);
		s.route("/user/order_return_apply_save.htm", OrderRoutes::returnSave);
		s.route("/user/user_refundQuery.htm", OrderRoutes::returns);
		s.route("/user/cancel_return.htm", OrderRoutes::returnCancel);
		s.route("/user/order_shipping.htm", OrderRoutes::companies);
		s.route("/user/save_order_shipping.htm", OrderRoutes::returnShipping);
		s.route("/user/order_return_apply_Details.htm", OrderRoutes::returnDetails);
	}

	/** The text of an order's status, as the screens compare it. */
	static String statusText(int status) {
		switch (status) {
		case 0:
			return "已取消";
		case 10:
			return "待付款";
		case 20:
			return "待发货";
		case 30:
			return "已发货";
		case 40:
			return "已收货";
		default:
			return "已完成";
		}
	}

	/** The user's order, or null. */
	static JSONObject order(ShopServer s, JSONObject u, Object id) {
		JSONObject o = s.byId("orders", id);
		return o == null || o.getBooleanValue("deleted") || !o.getString("user_id").equals(u.getString("id")) ? null : o;
	}

	/** The order of the user holding the goods gc_id, or null. */
	static JSONObject orderOf(ShopServer s, JSONObject u, String gcId) {
		try {
			long gc = Long.parseLong(gcId);
			JSONObject o = order(s, u, gc / 100);
			return o != null && gc % 100 >= 1 && gc % 100 <= o.getJSONArray("items").size() ? o : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static JSONObject itemOf(JSONObject order, String gcId) {
		return order.getJSONArray("items").getJSONObject((int) (Long.parseLong(gcId) % 100) - 1);
	}

	/** The order's item of the goods. */
	static JSONObject itemFor(JSONObject order, Object goodsId) {
		for (Object i : order.getJSONArray("items"))
			if (((JSONObject) i).getString("goods_id").equals(String.valueOf(goodsId)))
				return (JSONObject) i;
		return null;
	}

	static JSONObject evaluation(ShopServer s, JSONObject order, Object goodsId) {
		for (JSONObject e : s.all("evaluations", "order_id", order.get("id")))
			if (e.getString("goods_id").equals(String.valueOf(goodsId)))
				return e;
		return null;
	}

	/** One goods of an order (ObligationGoodsInfo), with its evaluation once written. */
	static JSONObject item(ShopServer s, JSONObject order, int i) {
		JSONObject it = order.getJSONArray("items").getJSONObject(i);
		JSONObject g = s.byId("goods", it.get("goods_id"));
		JSONObject o = new JSONObject(true);
		o.put("gc_id", order.getLongValue("id") * 100 + i + 1);
		o.put("goods_id", g.get("id"));
		o.put("goods_name", g.get("name"));
		o.put("goods_main_photo", ShopServer.IMG + g.getJSONArray("photos").getString(0));
		o.put("Spec_info", it.get("spec_info"));
		o.put("count", it.get("count"));
		o.put("goods_price", it.get("price"));
		o.put("price", CartRoutes.money(it.getDoubleValue("price") * it.getIntValue("count")));
		JSONObject e = evaluation(s, order, g.get("id"));
		if (e != null) {
			o.put("evaluate_info", e.get("text"));
			double val = e.getDoubleValue("val") == 1 ? 5 : e.getDoubleValue("val") == 0 ? 3 : 1;
			o.put("description_evaluate", e.containsKey("description_evaluate") ? e.get("description_evaluate") : val);
			o.put("service_evaluate", e.containsKey("service_evaluate") ? e.get("service_evaluate") : val);
			o.put("ship_evaluate", e.containsKey("ship_evaluate") ? e.get("ship_evaluate") : val);
		}
		return o;
	}

	/** An order as the lists read it (EvaluateShopInfo, ObligationShopInfo, ReceiveShopInfo). */
	static JSONObject shop(ShopServer s, JSONObject order) {
		int status = order.getIntValue("status");
		JSONObject o = new JSONObject(true);
		o.put("id", order.get("id"));
		o.put("order_id", order.get("order_id"));
		o.put("store_name", s.byId("stores", order.get("store_id")).get("name"));
		o.put("order_status", status);
		// the lists offer delete for mapStatus_id 0, so a finished order is 0 too
		o.put("mapStatus_id", status == 50 ? 0 : status);
		o.put("mapStatus", statusText(status));
		o.put("TotalPrice", order.get("totalPrice"));
		o.put("Ship_price", order.get("ship_price"));
		o.put("addTime", order.get("addTime"));
		JSONArray goods = new JSONArray();
		for (int i = 0; i < order.getJSONArray("items").size(); i++)
			goods.add(item(s, order, i));
		o.put("goodsCattresult", goods);
		return o;
	}

	/**
	 * currentPage (from 0), order_status ("" all, 10 to pay, 30 shipped, 42 to evaluate): a page of
	 * the user's orders, newest first, with the counts of the Me tab (the app's order_id is always "").
	 */
	static Object list(ShopServer.Call c) {
		JSONObject u = c.needUser();
		String want = c.param("order_status").equals("42") ? "40" : c.param("order_status");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject o : c.server.all("orders", "user_id", u.get("id"))) {
			if (o.getBooleanValue("deleted"))
				continue;
			int st = o.getIntValue("status");
			if (want.isEmpty() || want.equals(String.valueOf(st)))
				rows.add(o);
		}
		rows.sort((a, b) -> b.getString("addTime").compareTo(a.getString("addTime")));
		int page = Math.max(0, c.intParam("currentPage", 0)), pages = (rows.size() + PAGE - 1) / PAGE;
		JSONArray forms = new JSONArray(), wrapped = new JSONArray();
		for (JSONObject o : rows.subList(Math.min(rows.size(), page * PAGE), Math.min(rows.size(), page * PAGE + PAGE))) {
			JSONObject shop = shop(c.server, o), w = new JSONObject();
			forms.add(shop);
			w.put("shop_List", shop);
			wrapped.add(w);
		}
		JSONObject o = new JSONObject(true);
		o.put("orderForms", forms);
		o.put("pageTotal", pages);
		// ObligationActivity reads the same page as all_order_num, pageCount and order[{shop_List}]
		o.put("pageCount", pages);
		o.put("all_order_num", rows.size());
		o.put("order", wrapped);
		return o;
	}

	/** id: the order with its address and sums (OrderDetail); area "" when there is none. */
	static Object view(ShopServer.Call c) {
		JSONObject order = order(c.server, c.needUser(), c.param("id"));
		if (order == null) {
			JSONObject o = ShopServer.msg(1, "订单不存在");
			o.put("area", "");
			return o;
		}
		JSONObject o = shop(c.server, order);
		JSONObject addr = c.server.byId("addresses", order.get("addr_id"));
		double goods = CartRoutes.sum(order.getJSONArray("items").toJavaList(JSONObject.class));
		o.put("area", AddressRoutes.chain(c.server, addr.get("area_id")).toJSONString());
		o.put("areaname", AddressRoutes.names(c.server, addr.get("area_id")));
		o.put("arrdess", addr.get("area_info"));
		o.put("trueName", addr.get("trueName"));
		o.put("mobile", addr.get("mobile"));
		o.put("goods_amount", goods);
		o.put("couponPrice", CartRoutes.money(goods + order.getDoubleValue("ship_price") - order.getDoubleValue("totalPrice")));
		o.put("money_gold", order.getDoubleValue("money_gold"));
		o.put("money", order.getDoubleValue("money"));
		return o;
	}

	/** id: an order to pay is cancelled; the gold, balance and coupon it used go back. */
	static Object cancel(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject order = order(c.server, u, c.param("id"));
		JSONObject o = new JSONObject();
		if (order == null || order.getIntValue("status") != 10) {
			o.put("op_title", "该订单不能取消");
			return o;
		}
		order.put("status", 0);
		String info = "订单" + order.getString("order_id") + "取消退回";
		if (order.getDoubleValue("money") > 0)
			CartRoutes.spend(c.server, u, "availableBalance", "predeposit_logs", order.getDoubleValue("money"), info);
		if (order.getDoubleValue("money_gold") > 0)
			CartRoutes.spend(c.server, u, "gold", "gold_logs", Math.round(order.getDoubleValue("money_gold") * 100), info);
		order.put("money", 0.0);
		order.put("money_gold", 0.0);
		JSONObject coupon = c.server.byId("coupons", order.get("coupon_id"));
		if (coupon != null)
			coupon.put("status", 0);
		o.put("op_title", "订单取消成功");
		return o;
	}

	/** id: a shipped order is received. Text reply "true", or "false" when it is not shipped. */
	static Object confirm(ShopServer.Call c) {
		JSONObject order = order(c.server, c.needUser(), c.param("id"));
		if (order == null || order.getIntValue("status") != 30)
			return "false";
		order.put("status", 40);
		return "true";
	}

	/** order_ids: cancelled or finished orders leave the user's lists. */
	static Object delete(ShopServer.Call c) {
		JSONObject u = c.needUser();
		int n = 0;
		for (String id : c.param("order_ids").split(",")) {
			JSONObject order = order(c.server, u, id.trim());
			if (order != null && (order.getIntValue("status") == 0 || order.getIntValue("status") == 50)) {
				order.put("deleted", true);
				n++;
			}
		}
		return n > 0 ? ShopServer.msg(0, "删除成功") : ShopServer.msg(1, "只能删除已取消或已完成的订单");
	}

	/** The goods of an after-sales reply (AfterGoodsInfo). */
	static JSONObject goodsInfo(ShopServer s, JSONObject order, JSONObject it, int count) {
		JSONObject g = s.byId("goods", it.get("goods_id"));
		JSONObject o = new JSONObject(true);
		o.put("goodId", g.get("id"));
		o.put("goods_name", g.get("name"));
		o.put("goods_img", ShopServer.IMG + g.getJSONArray("photos").getString(0));
		o.put("specInfo", it.get("spec_info"));
		o.put("count", count);
		o.put("storePrice", it.get("price"));
		o.put("order_id", order.get("order_id"));
		o.put("order_status", statusText(order.getIntValue("status")));
		o.put("order_time", order.get("addTime"));
		o.put("store_name", s.byId("stores", order.get("store_id")).get("name"));
		return o;
	}

	/** {data:[{time, context}]}, newest first, from a log [{time, text}]. */
	static JSONObject trans(JSONArray log) {
		JSONArray data = new JSONArray();
		for (Object o : log) {
			JSONObject t = new JSONObject(true);
			t.put("time", ((JSONObject) o).get("time"));
			t.put("context", ((JSONObject) o).get("text"));
			data.add(0, t);
		}
		JSONObject o = new JSONObject();
		o.put("data", data);
		return o;
	}

	/** id: the goods gc_id; its order's shipment: company, number and steps (AfterTrack). */
	static Object shipView(ShopServer.Call c) {
		JSONObject order = orderOf(c.server, c.needUser(), c.param("id"));
		if (order == null)
			return ShopServer.msg(1, "订单不存在");
		JSONObject o = new JSONObject(true);
		o.put("ecName", order.get("express"));
		o.put("shipCode", order.get("shipCode"));
		o.put("transInfo", trans(order.getJSONArray("track")));
		return o;
	}

	/** id: a received order's goods with the evaluations written so far (EvaluateGoods). */
	static Object evaluateView(ShopServer.Call c) {
		JSONObject order = order(c.server, c.needUser(), c.param("id"));
		if (order == null || order.getIntValue("status") < 40)
			return ShopServer.msg(1, "订单不存在");
		return shop(c.server, order);
	}

	/**
	 * id: the goods gc_id; description_evaluate, service_evaluate, ship_evaluate (1 to 5) and
	 * evaluate_info. When every goods of the order has its evaluation the order is finished.
	 */
	static Object evaluateSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject order = orderOf(c.server, u, c.param("id"));
		JSONObject o = new JSONObject();
		if (order == null || order.getIntValue("status") != 40) {
			o.put("op_title", "订单不能评价");
			return o;
		}
		JSONObject it = itemOf(order, c.param("id"));
		double d, sv, sh;
		try {
			d = Double.parseDouble(c.param("description_evaluate"));
			sv = Double.parseDouble(c.param("service_evaluate"));
			sh = Double.parseDouble(c.param("ship_evaluate"));
		} catch (NumberFormatException e) {
			d = sv = sh = 0;
		}
		if (evaluation(c.server, order, it.get("goods_id")) != null)
			o.put("op_title", "该商品已评价");
		else if (Math.min(d, Math.min(sv, sh)) < 1 || Math.max(d, Math.max(sv, sh)) > 5)
			o.put("op_title", "请为商品评分");
		else if (c.param("evaluate_info").isEmpty())
			o.put("op_title", "请填写评价内容");
		if (!o.isEmpty())
			return o;
		JSONObject e = new JSONObject(true);
		e.put("id", c.server.nextId("evaluations"));
		e.put("goods_id", it.get("goods_id"));
		e.put("user_id", u.get("id"));
		e.put("order_id", order.get("id"));
		e.put("val", d >= 4 ? 1 : d >= 3 ? 0 : -1);
		e.put("text", c.param("evaluate_info"));
		e.put("addTime", ShopServer.now());
		e.put("description_evaluate", d);
		e.put("service_evaluate", sv);
		e.put("ship_evaluate", sh);
		c.server.table("evaluations").add(e);
		boolean all = true;
		for (Object i : order.getJSONArray("items"))
			all &= evaluation(c.server, order, ((JSONObject) i).get("goods_id")) != null;
		if (all)
			order.put("status", 50);
		o.put("op_title", "订单评价成功！");
		return o;
	}

	/** good_id: the goods gc_id to return (RequestRetreat). */
	static Object returnView(ShopServer.Call c) {
		JSONObject order = orderOf(c.server, c.needUser(), c.param("good_id"));
		if (order == null)
			return ShopServer.msg(1, "该商品不存在");
		JSONObject it = itemOf(order, c.param("good_id"));
		JSONObject g = c.server.byId("goods", it.get("goods_id"));
		JSONObject o = new JSONObject(true);
		o.put("order_id", order.get("order_id"));
		o.put("good_name", g.get("name"));
		o.put("goods_main_photo", ShopServer.IMG + g.getJSONArray("photos").getString(0));
		o.put("spec_info", it.get("spec_info"));
		o.put("count", it.get("count"));
		o.put("price", it.get("price"));
		return o;
	}

	/** Return states (returns.state) as the app's teturnType: -1 cancelled, 0 applied, 1 agreed, 2 sent back, 3 received, 4 refunded. */
	static int returnType(int state) {
		return new int[] { 0, 1, 2, 4, 5, 6 }[state + 1];
	}

	/** A return of the user still running (applied, agreed, sent back, received) for the goods. */
	static boolean returning(ShopServer s, JSONObject order, Object goodsId) {
		for (JSONObject r : s.all("returns", "order_id", order.get("id")))
			if (r.getString("goods_id").equals(String.valueOf(goodsId)) && r.getIntValue("state") >= 0 && r.getIntValue("state") < 4)
				return true;
		return false;
	}

	/**
	 * good_id (gc_id), rg_count, rg_retmoney, rg_memo (reason and text): a return of goods that were
	 * shipped, for at most what was paid for them.
	 */
	static Object returnSave(ShopServer.Call c) {
		JSONObject u = c.needUser();
		JSONObject order = orderOf(c.server, u, c.param("good_id"));
		if (order == null || order.getIntValue("status") < 30)
			return ShopServer.msg("该商品不存在");
		JSONObject it = itemOf(order, c.param("good_id"));
		if (returning(c.server, order, it.get("goods_id")))
			return ShopServer.msg("申请失败，该商品正在退款中");
		int count = c.intParam("rg_count", it.getIntValue("count"));
		double amount;
		try {
			amount = Double.parseDouble(c.param("rg_retmoney"));
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (count < 1 || count > it.getIntValue("count") || amount <= 0 || amount > it.getDoubleValue("price") * count)
			return ShopServer.msg("请输入金额");
		String memo = c.param("rg_memo");
		int cut = memo.indexOf("。");
		JSONObject r = new JSONObject(true);
		r.put("id", c.server.nextId("returns"));
		r.put("user_id", u.get("id"));
		r.put("order_id", order.get("id"));
		r.put("goods_id", it.get("goods_id"));
		r.put("count", count);
		r.put("amount", CartRoutes.money(amount));
		r.put("reason", cut < 0 ? memo : memo.substring(0, cut));
		r.put("state", 0);
		r.put("addTime", ShopServer.now());
		r.put("log", new JSONArray());
		step(r, "买家申请退货：" + memo);
		c.server.table("returns").add(r);
		return ShopServer.msg("申请成功，等待商户审核");
	}

	/** currentPage (from 0): a page of the user's returns, newest first (RetreatGoods). */
	static Object returns(ShopServer.Call c) {
		JSONObject u = c.needUser();
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject r : c.server.all("returns", "user_id", u.get("id"))) {
			JSONObject order = c.server.byId("orders", r.get("order_id"));
			JSONObject g = c.server.byId("goods", r.get("goods_id"));
			JSONObject it = itemFor(order, r.get("goods_id"));
			JSONObject o = new JSONObject(true);
			o.put("id", r.get("id"));
			o.put("addTime", r.get("addTime"));
			o.put("good_name", g.get("name"));
			o.put("img", ShopServer.IMG + g.getJSONArray("photos").getString(0));
			o.put("spec_info", it.get("spec_info"));
			o.put("gc_count", r.get("count"));
			o.put("store_price", it.get("price"));
			o.put("stroe_name", c.server.byId("stores", order.get("store_id")).get("name"));
			o.put("teturnType", returnType(r.getIntValue("state")));
			items.add(o);
		}
		return FinanceRoutes.page(c, items, "goodsReturnItem", PAGE);
	}

	static JSONObject userReturn(ShopServer s, JSONObject u, String id) {
		JSONObject r = s.byId("returns", id);
		return r == null || !r.getString("user_id").equals(u.getString("id")) ? null : r;
	}

	static void step(JSONObject r, String text) {
		JSONObject step = new JSONObject(true);
		step.put("time", ShopServer.now());
		step.put("text", text);
		r.getJSONArray("log").add(step);
	}

	/** id: a return not yet sent back is cancelled. msg "成功" or why not. */
	static Object returnCancel(ShopServer.Call c) {
		JSONObject r = userReturn(c.server, c.needUser(), c.param("id"));
		if (r == null || r.getIntValue("state") < 0 || r.getIntValue("state") > 1)
			return ShopServer.msg("该退货申请不能取消");
		r.put("state", -1);
		step(r, "买家取消退货申请");
		return ShopServer.msg("成功");
	}

	/** The express companies a return can be sent back with (LogisticsList). */
	static Object companies(ShopServer.Call c) {
		JSONArray ecs = new JSONArray();
		for (Object e : c.server.table("express_companies")) {
			JSONObject ec = (JSONObject) e, o = new JSONObject(true);
			o.put("id", ec.get("id"));
			o.put("company_name", ec.get("name"));
			ecs.add(o);
		}
		JSONObject o = new JSONObject();
		o.put("ecs", ecs);
		return o;
	}

	/** id: an agreed return, ec_id, shipCode: the buyer has sent the goods back. msg "成功" or why not. */
	static Object returnShipping(ShopServer.Call c) {
		JSONObject r = userReturn(c.server, c.needUser(), c.param("id"));
		JSONObject ec = c.server.byId("express_companies", c.param("ec_id"));
		if (r == null || r.getIntValue("state") != 1)
			return ShopServer.msg("该退货不能填写物流");
		if (ec == null)
			return ShopServer.msg("请选择物流公司");
		if (c.param("shipCode").isEmpty())
			return ShopServer.msg("请填写运单号");
		r.put("state", 2);
		r.put("shipCode", c.param("shipCode"));
		step(r, "买家已寄回商品，" + ec.getString("name") + " " + c.param("shipCode"));
		return ShopServer.msg("成功");
	}

	/** id: a return with its goods, state and steps (AfterTrack). */
	static Object returnDetails(ShopServer.Call c) {
		JSONObject r = userReturn(c.server, c.needUser(), c.param("id"));
		if (r == null)
			return ShopServer.msg(1, "退货不存在");
		JSONObject order = c.server.byId("orders", r.get("order_id"));
		JSONObject it = itemFor(order, r.get("goods_id"));
		JSONObject o = new JSONObject(true);
		o.put("teturnType", returnType(r.getIntValue("state")));
		o.put("goods", goodsInfo(c.server, order, it, r.getIntValue("count")));
		o.put("transInfo", trans(r.getJSONArray("log")));
		return o;
	}
}

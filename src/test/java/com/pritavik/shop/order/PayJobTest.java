/*
 * Covers paying for an order from the balance through the on-screen pay keyboard, handing a charge
 * from the check stand to the online payment screen, and the user's coupon list. writeOrder()
 * opens the order screen for one cart id as the cart would and waits until freight, goods total
 * and receiver are shown. pay() submits the order, and type() presses keys on the latest dialog,
 * mapping each character to a keyboard button found by resource name. Results are checked in the
 * server's orders, users, charges and coupons rows.
 */
package com.pritavik.shop.order;

import static com.pritavik.shop.order.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.*;
import com.pingplusplus.android.PaymentActivity;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.*;

/** Paying by balance, paying online and the user's coupons. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest extends TestSupport {
	/**
	 * The index of each word is its digit, so '7' − '0' = 7 picks "seven".
	 */
	static final String[] KEYS = "zero one two three four five six seven eight nine".split(" ");

	/** The order screen for a cart line as the cart opens it; coupon, gold and balance come checked. */
	static WriteOrderActivity writeOrder(String cartId) throws Exception {
		Intent i = new Intent().putStringArrayListExtra("goodCartId", new ArrayList<String>(Arrays.asList(cartId)));
		WriteOrderActivity w = open(WriteOrderActivity.class, i);
		waitFor(() -> !text(w, R.id.freight).isEmpty() && !text(w, R.id.extra_info_label).isEmpty() && !text(w, R.id.write_order_receiver_name).isEmpty());
		return w;
	}

	/** Submits the order and types the pay password on the keyboard. */
	static void pay(WriteOrderActivity w, String password) {
		click(w, R.id.write_order_submit);
		type(password);
	}

	static void type(String digits) {
		Dialog keyboard = ShadowDialog.getLatestDialog();
		for (char c : digits.toCharArray())
			keyboard.findViewById(keyboard.getContext().getResources().getIdentifier("keyboard_" + (c == '<' ? "delete" : KEYS[c - '0']) + "_button", "id", "com.pritavik.shop")).performClick();
		// The sure button sends whatever has been typed, which is how a short password reaches the
		// length check.
		keyboard.findViewById(R.id.keyboard_sure_button).performClick();
	}

	@Test
	public void payByBalanceNeedsTheRightPayPasswordAndEnoughBalance() throws Exception {
		login("buyer01", "abc123");
		WriteOrderActivity w = writeOrder("2");
		// nuts 158 + express 8 - coupon 10 - gold 3: 153 from the balance
		assertEquals("¥153.0", text(w, R.id.balance_money));
		pay(w, "12");
		// Two digits are refused by the length check before any request is sent.
		assertEquals("支付密码必须6位", toast());
		type("1111");
		waitFor(w::isFinishing);
		// A wrong password closes the screen without making an order, so the order table stays at
		// 7.
		assertEquals("密码错误", toast());
		assertEquals(7, server.table("orders").size());

		w = writeOrder("2");
		pay(w, "12341<56"); // the delete key takes the last 1
		waitFor(w::isFinishing);
		assertEquals("购买成功", toast());
		started(w, AllOrderActivity.class);
		JSONObject order = server.byId("orders", 8);
		assertEquals(20, order.getIntValue("status"));
		assertEquals(153.0, order.getDoubleValue("money"), 0);
		// Paying 153 leaves 347, so the balance was 500 before, and the 3 gold is spent.
		assertEquals(347.0, user(1).getDoubleValue("availableBalance"), 0);
		assertEquals(0, user(1).getIntValue("gold"));

		// four dresses: 526 - 10, more than the 347 left
		server.byId("cart", 1).put("count", 4);
		w = writeOrder("1");
		pay(w, "123456");
		// The refusal creates no order and leaves the balance unchanged, as the next two checks
		// show.
		waitFor(() -> "预存款余额不足".equals(toast()));
		assertEquals(8, server.table("orders").size());
		assertEquals(347.0, user(1).getDoubleValue("availableBalance"), 0);
	}

	@Test
	public void payOnlineHandsTheChargeToThePaymentAndTheUnpaidOrderStaysToPay() throws Exception {
		login("buyer01", "abc123");
		MyCheckStand stand = open(MyCheckStand.class, new Intent().putExtra("of_id", "1"));
		waitFor(() -> text(stand, R.id.pay_amount).equals("¥: 139.0"));
		click(stand, R.id.alipay_layout);
		waitFor(() -> shadowOf(stand).peekNextStartedActivityForResult() != null);
		IntentForResult asked = shadowOf(stand).getNextStartedActivityForResult();
		JSONObject charge = JSON.parseObject(asked.intent.getStringExtra("pay_charge"));
		assertEquals("alipay", charge.getString("channel"));
		// The charge amount is in cents: ¥139.0 is 13900.
		assertEquals(13900, charge.getIntValue("amount"));
		// The started intent names an activity-alias entry whose target is PaymentActivity, so the
		// payment is checked through the manifest entry.
		assertEquals(PaymentActivity.class.getName(), stand.getPackageManager().getActivityInfo(asked.intent.getComponent(), 0).targetActivity);

		// The payment screen is opened without paying; handing its result back gives the cancel
		// toast.
		Activity payment = open(PaymentActivity.class, asked.intent);
		shadowOf(stand).receiveResult(asked.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
		assertEquals("您取消了该笔订单的支付!", toast());
		assertTrue(stand.isFinishing());
		// The order keeps status 10 and the charge stays unpaid.
		assertEquals(10, server.byId("orders", 1).getIntValue("status"));
		assertFalse(server.table("charges").getJSONObject(0).getBooleanValue("paid"));
	}

	@Test
	public void myCouponsShowWhichCanStillBeUsed() throws Exception {
		MyCoupon away = open(MyCoupon.class);
		// Without login, the coupon screen sends the user to login first.
		started(away, LoginActivity.class);

		login("buyer01", "abc123");
		MyCoupon coupons = open(MyCoupon.class);
		ListView list = (ListView) coupons.findViewById(R.id.couponList);
		waitFor(() -> rows(list) == 3);
		assertEquals("满100.0元使用", text(row(list, 0), R.id.coupon_condition));
		assertEquals("有效期：2023-01-01 ~ 2023-12-31", text(row(list, 2), R.id.coupon_validity));
		// usable, used, expired
		for (int i = 0; i < 3; i++)
			assertEquals(i == 0 ? View.GONE : View.VISIBLE, row(list, i).findViewById(R.id.mask_layout).getVisibility());
	}
}

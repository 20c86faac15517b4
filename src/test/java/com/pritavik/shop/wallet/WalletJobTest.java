/*
 * Robolectric tests drive the wallet screens against the test server from TestSupport: the finance
 * centre, the balance and its log, recharge, withdrawal, the gold balance with its log and
 * exchange, phone top-up and the spread centre. Each test logs in where the screen needs it, opens
 * an activity, types and clicks, and then checks both the screen and the server tables or user
 * record. Loads are asynchronous, so results are awaited with waitFor before they are asserted. A
 * screen started by a click is opened from the intent that started returns, which carries the
 * extras one screen hands to the next.
 */
package com.pritavik.shop.wallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.AccountDetailsActivity;
import com.pritavik.shop.activity.BillingDetailActivity;
import com.pritavik.shop.activity.FinanceCenterActivity;
import com.pritavik.shop.activity.HLDMingxiActivity;
import com.pritavik.shop.activity.HLDTixianActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.MyCheckStand;
import com.pritavik.shop.activity.MyHLDActivity;
import com.pritavik.shop.activity.PredepositActivity;
import com.pritavik.shop.activity.PrepaidrechargeActivity;
import com.pritavik.shop.activity.SpreadCenterActivity;
import com.pritavik.shop.activity.YFKChongzhiActivity;
import com.pritavik.shop.activity.YFKTixianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The finance centre, balance, recharge, withdrawal, gold, phone top-up and spread centre. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends TestSupport {

	@Test
	public void financeCentreShowsBalanceAndGoldAndOpensTheirScreens() throws Exception {
		login("buyer01", "abc123");
		MainActivity main = open(MainActivity.class);
		// The finance entry is reached through the static tab host, on the tab at index 3; idle()
		// lets the tab switch finish before the click.
		MainActivity.tabHost.setCurrentTab(3);
		idle();
		click(main, R.id.financeLayout);
		FinanceCenterActivity a = open(FinanceCenterActivity.class, started(main, FinanceCenterActivity.class));
		// The deposit text carries a currency sign and a space, while the extra passed on at the
		// next click is the bare "500.0".
		waitFor(() -> text(a, R.id.text_predepoit).equals("￥ 500.0"));
		assertEquals("300", text(a, R.id.text_blance));
		click(a, R.id.layout_predeposit);
		assertEquals("500.0", started(a, PredepositActivity.class).getStringExtra("y"));
		click(a, R.id.layout_gold);
		assertEquals("300", started(a, MyHLDActivity.class).getStringExtra("h"));
		click(a, R.id.layout_account_details);
		started(a, AccountDetailsActivity.class);
	}

	@Test
	public void financeCentreWithoutLoginLeadsToLogin() {
		// With nobody logged in, opening the screen must start the login screen and finish itself.
		FinanceCenterActivity a = open(FinanceCenterActivity.class);
		started(a, LoginActivity.class);
		assertTrue(a.isFinishing());
	}

	/** The next page fails: the refresh ends, and the next pull-up, with the server back, brings that page. */
	void nextPageFailsThenComes(PullToRefreshListView list, int rows) throws Exception {
		serverAway();
		pull(list, true);
		waitFor(() -> !list.isRefreshing());
		serverBack();
		pull(list, true);
		waitFor(() -> rows(list.getRefreshableView()) == rows);
	}

	@Test
	public void balanceAndItsLogPageByPage() throws Exception {
		login("buyer01", "abc123");
		// Twelve entries of 1.0 each make the log longer than one page of 10 rows.
		for (int i = 1; i <= 12; i++)
			server.table("predeposit_logs").add(JSONObject.parseObject("{\"user_id\":1,\"amount\":1.0,\"info\":\"返利" + i + "\",\"addTime\":\"2023-01-" + (10 + i) + " 10:00:00\"}"));
		// The extra says 0.0 but the screen must show 500.0, so the shown balance comes from the
		// server and not from the extra.
		PredepositActivity p = open(PredepositActivity.class, new Intent().putExtra("y", "0.0"));
		waitFor(() -> text(p, R.id.yfk_amount).equals("￥ 500.0"));
		click(p, R.id.withdraw);
		assertEquals("500.0", started(p, YFKTixianActivity.class).getStringExtra("y"));

		AccountDetailsActivity a = open(AccountDetailsActivity.class);
		PullToRefreshListView list = loaded(a, R.id.account_details_list, 10);
		ListView lv = list.getRefreshableView();
		View first = row(lv, 0);
		assertEquals("订单20240428100002支付", text(first, R.id.textView_title));
		assertEquals("-199.0", text(first, R.id.textView_detail));
		// The footer loading layout must be enabled while more pages remain, or pulling up could
		// not load the next page.
		assertTrue(list.getMode().showFooterLoadingLayout());
		nextPageFailsThenComes(list, 17);
		// After the second page the list holds 17 rows, so index 16 is the last row, and it shows
		// +1.0 like the added entries.
		assertEquals("+1.0", text(row(lv, 16), R.id.textView_detail));
		// The position is offset by the header views the pull-to-refresh list adds, so this clicks
		// the first data row.
		lv.performItemClick(row(lv, 0), lv.getHeaderViewsCount(), 0);
		Intent bill = started(a, BillingDetailActivity.class);
		BillingDetailActivity b = open(BillingDetailActivity.class, bill);
		assertEquals("账单详情", text(b, R.id.ttv_title));
	}

	@Test
	public void rechargeCreatesAnUnpaidRechargeAndOpensTheCheckStand() throws Exception {
		login("buyer01", "abc123");
		YFKChongzhiActivity a = open(YFKChongzhiActivity.class, new Intent().putExtra("y", "500.0"));
		waitFor(() -> text(a, R.id.recharge_amount_text).equals("￥500.0"));
		click(a, R.id.recharge_submit);
		// The toast is asserted straight after the click, with no wait, so the empty amount is
		// refused on the screen before any request is made.
		assertEquals("充值不能为空", ShadowToast.getTextOfLatestToast());
		type(a, R.id.recharge_amount_input, "100");
		type(a, R.id.recharge_remittance, "网银转账");
		click(a, R.id.recharge_submit);
		// The checkout screen starts only after the server answers, so this waits for the started
		// activity; peeking leaves it for started() to read.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent pay = started(a, MyCheckStand.class);
		JSONObject r = (JSONObject) server.table("recharges").get(0);
		assertEquals(r.getString("pd_sn"), pay.getStringExtra("preId"));
		assertEquals(100.0, r.getDoubleValue("amount"), 0);
		MyCheckStand stand = open(MyCheckStand.class, pay);
		assertEquals("¥: 100", text(stand, R.id.payment_price));
		// The balance stays at 500 because the recharge is only created, unpaid, and not yet
		// credited.
		assertEquals(500.0, user(1).getDoubleValue("availableBalance"), 0);
	}

	/**
	 * Fills every field of the bank-card withdrawal form; the pay password is the only value the
	 * tests vary besides the amount.
	 */
	void fillCash(Activity a, String amount, String pwd) {
		type(a, R.id.exchange_amount_input, amount);
		type(a, R.id.tixian_name, "张伟");
		type(a, R.id.tixian_account, "6222000011112222");
		type(a, R.id.tixian_bank_address, "工商银行北京分行");
		type(a, R.id.tixian_pay_pwd, pwd);
	}

	@Test
	public void withdrawalIsRecordedAndLowersTheBalance() throws Exception {
		login("buyer01", "abc123");
		YFKTixianActivity a = open(YFKTixianActivity.class, new Intent().putExtra("y", "500.0"));
		waitFor(() -> text(a, R.id.recharge_amount_text).equals("￥500.0"));
		fillCash(a, "100", "123456");
		click(a, R.id.tixian_submit);
		// 500 minus the 100 withdrawn leaves 400 shown, and the same 100 is expected in the frozen
		// balance.
		waitFor(() -> text(a, R.id.recharge_amount_text).equals("￥400.0"));
		assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
		JSONObject r = (JSONObject) server.table("cash_requests").get(0);
		assertEquals("bankCard", r.getString("payment"));
		assertEquals(100.0, user(1).getDoubleValue("freezeBlance"), 0);
	}

	@Test
	public void withdrawalRefusals() throws Exception {
		login("buyer01", "abc123");
		YFKTixianActivity a = open(YFKTixianActivity.class, new Intent().putExtra("y", "500.0"));
		waitFor(() -> text(a, R.id.recharge_amount_text).equals("￥500.0"));
		// more than the balance: stopped on the screen
		fillCash(a, "600", "123456");
		click(a, R.id.tixian_submit);
		// 600 is more than the 500 balance, and the error layout is visible right after the click,
		// so no request was needed.
		assertEquals(View.VISIBLE, a.findViewById(R.id.create_group_error_layout).getVisibility());
		assertEquals("余额不足，请重新输入", text(a, R.id.exchange_amount_error_text));
		// a wrong pay password: refused by the server
		fillCash(a, "100", "000000");
		click(a, R.id.tixian_submit);
		waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// alipay needs no bank, but a payee
		((Spinner) a.findViewById(R.id.tixian_bank_spinner)).setSelection(1);
		waitFor(() -> a.findViewById(R.id.tixian_bank_address_layout).getVisibility() == View.GONE);
		assertEquals("收款人姓名", text(a, R.id.tixian_name_label));
		// After the switch only the pay password is typed again, and the submit is still expected
		// to be refused for the payee fields.
		type(a, R.id.tixian_pay_pwd, "123456");
		click(a, R.id.tixian_submit);
		waitFor(() -> "请填写收款人姓名和收款账号".equals(ShadowToast.getTextOfLatestToast()));
		// None of the three attempts may leave a cash request, and the available balance must
		// still be 500.
		assertTrue(server.table("cash_requests").isEmpty());
		assertEquals(500.0, user(1).getDoubleValue("availableBalance"), 0);
	}

	@Test
	public void goldBalanceLogAndExchange() throws Exception {
		login("buyer01", "abc123");
		MyHLDActivity h = open(MyHLDActivity.class, new Intent().putExtra("h", "300"));
		waitFor(() -> text(h, R.id.hll_number_text).equals("300"));
		// The log entries are added after this click but before the detail screen is opened, so
		// its first load already sees them.
		click(h, R.id.hld_detail_button);
		for (int i = 1; i <= 8; i++) // 11 entries, 10 a page
			server.table("gold_logs").add(JSONObject.parseObject("{\"user_id\":1,\"amount\":5,\"info\":\"签到\",\"addTime\":\"2022-01-0" + i + " 10:00:00\"}"));
		HLDMingxiActivity m = open(HLDMingxiActivity.class, started(h, HLDMingxiActivity.class));
		PullToRefreshListView list = loaded(m, R.id.list_predeposit, 10);
		ListView lv = list.getRefreshableView();
		// The first two rows show -50 and +150, neither of which is one of the added entries of 5.
		assertEquals("-50", text(row(lv, 0), R.id.listitem_predeposit_quantity));
		assertEquals("+150", text(row(lv, 1), R.id.listitem_predeposit_quantity));
		nextPageFailsThenComes(list, 11);

		click(h, R.id.ttv_right_text);
		HLDTixianActivity t = open(HLDTixianActivity.class, started(h, HLDTixianActivity.class));
		waitFor(() -> text(t, R.id.text_blance).equals("300"));
		// 301 is one more than the gold balance of 300, so it is refused on the screen.
		type(t, R.id.edit_amount, "301");
		click(t, R.id.btn_submit_tixian);
		assertEquals("货郎豆不足，请重新输入", text(t, R.id.text_error));
		type(t, R.id.edit_amount, "100");
		type(t, R.id.edit_username, "张伟");
		type(t, R.id.edit_account, "zhangwei@pay.example");
		type(t, R.id.edit_pay_pwd, "123456");
		click(t, R.id.btn_submit_tixian);
		// 300 minus the 100 exchanged leaves 200.
		waitFor(() -> text(t, R.id.text_blance).equals("200"));
		assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
		assertEquals(1, server.table("gold_requests").size());
		// The exchange is also written to the gold log, with its amount stored as "-100".
		assertEquals("-100", server.all("gold_logs", "info", "货郎豆提现").get(0).getString("amount"));
	}

	@Test
	public void phoneTopUp() throws Exception {
		// This test does not log in first.
		PrepaidrechargeActivity a = open(PrepaidrechargeActivity.class);
		type(a, R.id.recharge_mobile, "14000000001");
		waitFor(() -> text(a, R.id.checkstand_account).equals("该号码暂不支持充值"));
		type(a, R.id.recharge_mobile, "13800000001");
		waitFor(() -> text(a, R.id.checkstand_account).equals("北京中国移动"));
		// Choosing the 49 denomination gives a payable of 49.9, while the order is stored with an
		// amount of 50, and the 30 box must be unchecked.
		click(a, R.id.recharge_denomination_49);
		assertEquals("应付款：49.9元", text(a, R.id.recharge_pay_info));
		assertFalse(((android.widget.CheckBox) a.findViewById(R.id.recharge_denomination_30)).isChecked());
		click(a, R.id.recharge_submit);
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent pay = started(a, MyCheckStand.class);
		assertEquals("49.9", pay.getStringExtra("phone_amount"));
		// The order is found by the id passed to the checkout screen, which shows the price that
		// was paid rather than the stored amount.
		JSONObject order = server.byId("mobile_recharges", pay.getStringExtra("prid_id"));
		assertEquals("13800000001", order.getString("mobile"));
		assertEquals(50, order.getIntValue("amount"));
		MyCheckStand stand = open(MyCheckStand.class, pay);
		assertEquals("¥: 49.9", text(stand, R.id.payment_price));
	}

	@Test
	public void spreadCentreShowsTheQrCodeAndTheUsersBrought() throws Exception {
		login("buyer01", "abc123");
		SpreadCenterActivity a = open(SpreadCenterActivity.class);
		ListView list = a.findViewById(R.id.s_list);
		waitFor(() -> rows(list) == 2);
		// The row is built straight from the adapter, so its text can be read without laying out
		// the list.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("newbie", text(first, R.id.name_view));
		// The QR image is checked through the view's tag, which must end with the user's qrcode
		// path.
		waitFor(() -> String.valueOf(a.findViewById(R.id.s_qr).getTag()).endsWith("upload/qrcode/1.png"));
	}
}

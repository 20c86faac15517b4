/*
 * Drives the order screens for buyer01, who is logged in before each test: the tabbed all-orders
 * screen, the per-state list screens, the order detail, the check stand and the logistics screen.
 * Row counts follow the server's orders table and change when a test edits a status or adds
 * copies. pull with true asks for the next page, and pull with false refreshes from the first. Row
 * actions go through the confirm dialog answered by yes, and the server table is checked
 * afterwards.
 */
package com.pritavik.shop.order;

import static com.pritavik.shop.order.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order lists, detail, cancel, receipt, delete and logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest extends TestSupport {

	@Before
	public void logIn() {
		login("buyer01", "abc123");
	}

	@Test
	public void theListsShowTheOrdersOfEachStateByPage() throws Exception {
		AllOrderActivity all = open(AllOrderActivity.class);
		// Five rows fill the first page, and pulling up adds the sixth.
		PullToRefreshListView list = loaded(all, R.id.order_listview, 5);
		assertEquals("待付款", text(row(list.getRefreshableView(), 0), R.id.product_now_count));
		pull(list, true);
		waitFor(() -> rows(list.getRefreshableView()) == 6);
		// Each tab has its own list view id, so loaded finds each list by that tab's id.
		click(all, R.id.order_pendingShipOrders);
		loaded(all, R.id.rec_listview, 1);
		click(all, R.id.order_pendingCommentOrders);
		loaded(all, R.id.rtf_listview, 2);

		loaded(open(ObligationActivity.class), R.id.obligationList, 1);
		loaded(open(WaitEvaluateActivity.class), R.id.pull_refresh_waite_evaluate, 1);
		loaded(open(WaitRetreatActivity.class), R.id.retreatListView, 2);
		PullToRefreshListView shipped = loaded(open(WaitReceiveActivity.class), R.id.listView, 1);
		assertEquals("良食铺子", text(row(shipped.getRefreshableView(), 0), R.id.shop_name));
		// After order 2's status is set to 30 on the server, a refresh shows two orders to
		// receive.
		server.byId("orders", 2).put("status", 30);
		pull(shipped, false);
		waitFor(() -> rows(shipped.getRefreshableView()) == 2);
	}

	/** 6 orders to pay, 5 a page, order 1 the newest. */
	void sixOrdersToPay() {
		for (int i = 0; i < 5; i++) {
			JSONObject o = (JSONObject) server.byId("orders", 1).clone();
			o.put("id", 100 + i);
			o.put("addTime", "2024-04-0" + (i + 1) + " 10:00:00");
			server.table("orders").add(o);
		}
	}

	@Test
	public void theToPayListPagesAndARowOpensItsOrder() throws Exception {
		sixOrdersToPay();
		ObligationActivity pay = open(ObligationActivity.class);
		PullToRefreshListView list = loaded(pay, R.id.obligationList, 5);
		pull(list, true);
		waitFor(() -> rows(list.getRefreshableView()) == 6);
		pull(list, false);
		waitFor(() -> rows(list.getRefreshableView()) == 5);
		// After a refresh back to the first page, pulling up loads the second page again, not a
		// third.
		pull(list, true); // from page 2 again
		waitFor(() -> rows(list.getRefreshableView()) == 6);
		ListView rows = list.getRefreshableView();
		// Item positions count the header views, so the second row sits at the header count plus
		// one.
		int second = rows.getHeaderViewsCount() + 1;
		rows.performItemClick(row(rows, 1), second, rows.getAdapter().getItemId(second));
		assertEquals("104", started(pay, OrderDetailActivity.class).getStringExtra("id"));

		// Setting every order of user 1 with status 10 to 20 empties the to-pay list. The refresh
		// must then show the empty text and stop refreshing.
		for (JSONObject o : server.all("orders", "user_id", 1)) // all paid elsewhere
			if (o.getIntValue("status") == 10)
				o.put("status", 20);
		pull(list, false);
		waitFor(() -> pay.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE && !list.isRefreshing());
		assertEquals(View.GONE, pay.findViewById(R.id.order_obligation_container).getVisibility());
	}

	@Test
	public void aToPayPageThatCannotBeReadEndsTheRefreshWithAMessage() throws Exception {
		sixOrdersToPay();
		PullToRefreshListView list = loaded(open(AllOrderActivity.class), R.id.plv_order_obligation, 5);
		// From here every order request gets HTML instead of JSON. Parsing fails, yet the refresh
		// must still end and show the parse error message.
		server.route("/mobile/user/order.htm", c -> "<html>");
		pull(list, true);
		waitFor(() -> !list.isRefreshing());
		assertEquals("解析错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theDetailShowsTheOrderAndAnOrderToPayIsPaidFromIt() throws Exception {
		OrderDetailActivity d = detail("1");
		assertEquals("待付款", text(d, R.id.order_pay_state));
		assertEquals("浙江省杭州市西湖区西溪街道文新村文一西路100号", text(d, R.id.order_discount));
		assertEquals("¥ 10.0", text(d, R.id.order_shipfee));
		assertEquals("¥ 139.0", text(d, R.id.order_price));
		click(d, R.id.order_bottom_pay);
		MyCheckStand stand = next(d);
		assertEquals("1", stand.getIntent().getStringExtra("of_id"));
		// The check stand loads the amount itself, so the test waits for the text.
		waitFor(() -> text(stand, R.id.pay_amount).equals("¥: 139.0"));

		OrderDetailActivity used = detail("4");
		assertEquals("-¥ 10.0", text(used, R.id.order_time));
		assertEquals(View.GONE, used.findViewById(R.id.order_bottom_pay_layout).getVisibility());
	}

	@Test
	public void cancelDeleteAndConfirmReceiptGoThroughTheirDialogs() throws Exception {
		AllOrderActivity all = open(AllOrderActivity.class);
		ListView orders = loaded(all, R.id.order_listview, 5).getRefreshableView();
		// paid elsewhere meanwhile: the server refuses to cancel it
		server.byId("orders", 1).put("status", 20);
		// Order 1's status was just set to 20, so the server refuses the cancel. The dialog closes
		// and the status stays 20.
		click(row(orders, 0), R.id.button2);
		yes();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(20, server.byId("orders", 1).getIntValue("status"));

		server.byId("orders", 1).put("status", 10);
		click(row(orders, 0), R.id.button2);
		yes();
		// After a successful cancel, the list reloads with five rows, order 1 still first, and its
		// server status set to 0.
		waitFor(() -> rows(orders) == 5 && text(row(orders, 0), R.id.product_now_count).equals("已取消"));
		assertEquals(0, server.byId("orders", 1).getIntValue("status"));

		click(row(orders, 0), R.id.button4);
		yes();
		// Deleting order 1 marks it deleted on the server, and the list refills to five rows with
		// another order on top.
		waitFor(() -> rows(orders) == 5 && text(row(orders, 0), R.id.title).equals("数码生活馆"));
		assertTrue(server.byId("orders", 1).getBooleanValue("deleted"));

		// order 3, shipped, is now second
		assertEquals("已发货", text(row(orders, 1), R.id.product_now_count));
		// Confirming receipt of shipped order 3 sets its server status to 40.
		click(row(orders, 1), R.id.button1);
		yes();
		waitFor(() -> text(row(orders, 1), R.id.product_now_count).equals("已收货"));
		assertEquals(40, server.byId("orders", 3).getIntValue("status"));
	}

	@Test
	public void aShippedOrderShowsItsLogisticsAndItsReceiptIsConfirmed() throws Exception {
		WaitReceiveActivity receive = open(WaitReceiveActivity.class);
		PullToRefreshListView list = loaded(receive, R.id.listView, 1);
		click(row(list.getRefreshableView(), 0), R.id.second_button);
		OrderDetailActivity d = next(receive);
		// The goods list fills only after the detail reply arrives, so the buttons on its first
		// row have to wait for the adapter.
		waitFor(() -> ((ListView) d.findViewById(R.id.order_detail_goods_list)).getAdapter() != null);
		click(firstGoods(d), R.id.obligation_second_button);
		CheckLogisticsActivity track = next(d);
		assertEquals("301", track.getIntent().getStringExtra("id"));
		waitFor(() -> text(track, R.id.afterservice_address_company_textview).equals("SF1000000003"));
		assertEquals("顺丰速运", text(track, R.id.afterservice_address_tracking_textView));
		assertEquals("运输中", text(track, R.id.afterservice_address_time));
		assertEquals(3, ((ListView) track.findViewById(R.id.afterservice_address_list)).getAdapter().getCount());

		click(firstGoods(d), R.id.obligation_first_button);
		yes();
		waitFor(() -> server.byId("orders", 3).getIntValue("status") == 40);
		// After the receipt, the detail starts the to-evaluate screen. Peeking waits for it
		// without taking it, so started can still check it.
		waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
		started(d, WaitEvaluateActivity.class);
	}
}

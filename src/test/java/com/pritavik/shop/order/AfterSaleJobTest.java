/*
 * Walks two after-sale flows against the test server: evaluating the goods of order 4, and a set
 * of returns. In the returns flow a second request for the phone is refused, a new return for the
 * cookies of order 3 is made and then cancelled, and the phone's agreed return is shipped back and
 * its track opened. Each step moves on to the screen the previous one started. Results that a
 * screen hands back are delivered by hand with receiveResult, using the child screen's result code
 * and intent. The checks read both the views and the rows the server stored.
 */
package com.pritavik.shop.order;

import static com.pritavik.shop.order.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Evaluating received goods and returns. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobTest extends TestSupport {

	/**
	 * Runs before each test, so every flow starts logged in as buyer01.
	 */
	@Before
	public void logIn() {
		login("buyer01", "abc123");
	}

	@Test
	public void evaluateTheGoodsThenTheOrderLeavesToEvaluate() throws Exception {
		WaitEvaluateActivity wait = open(WaitEvaluateActivity.class);
		PullToRefreshListView list = loaded(wait, R.id.pull_refresh_waite_evaluate, 1);
		click(row(list.getRefreshableView(), 0), R.id.button1);
		EvaluateGoodsActivity goods = next(wait);
		ListView items = (ListView) goods.findViewById(R.id.list_evaluate_goods);
		waitFor(() -> rows(items) == 1);
		assertEquals("4G智能手机", text(row(items, 0), R.id.listitem_obligation_goods_name));

		click(row(items, 0), R.id.listitem_obligation_goods_btn);
		// The evaluate button starts the form for a result; the form is opened from that recorded
		// intent, so its result can later be returned to the goods screen.
		IntentForResult asked = shadowOf(goods).getNextStartedActivityForResult();
		PublicEvaluateActivity form = open(PublicEvaluateActivity.class, asked.intent);
		((RatingBar) form.findViewById(R.id.evaluate_description_rateBar)).setRating(5);
		((RatingBar) form.findViewById(R.id.evaluate_ship_rateBar)).setRating(4);
		((RatingBar) form.findViewById(R.id.evaluate_service_rateBar)).setRating(3);
		// Submitting with ratings but no text is refused with the content hint as a toast, and
		// nothing is saved.
		click(form, R.id.evaluate_submit);
		assertEquals(form.getString(R.string.evaluate_content_hint), toast());
		type(form, R.id.evaluate_content, "运行流畅，电池耐用");
		click(form, R.id.evaluate_submit);
		// The form finishes only after a successful save, so waiting on it orders the server
		// checks below.
		waitFor(form::isFinishing);
		JSONObject saved = server.find("evaluations", "order_id", 4);
		assertEquals("运行流畅，电池耐用", saved.getString("text"));
		assertEquals(4.0, saved.getDoubleValue("ship_evaluate"), 0);
		assertEquals(50, server.byId("orders", 4).getIntValue("status"));

		// Only after the form's result is handed back does the goods row change its button to the
		// watch text.
		shadowOf(goods).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		String watch = goods.getString(R.string.obligation_goods_btn_watch_text);
		waitFor(() -> text(row(items, 0), R.id.listitem_obligation_goods_btn).equals(watch));
		pull(list, false);
		waitFor(() -> wait.findViewById(R.id.header).getVisibility() == View.VISIBLE);
	}

	@Test
	public void requestCancelSendBackAndFollowAReturn() throws Exception {
		// the phone of order 4 is being returned already
		OrderDetailActivity phone = detail("4");
		click(firstGoods(phone), R.id.obligation_third_button);
		RequestRetreatExchangeActivity again = next(phone);
		waitFor(() -> text(again, R.id.good_name).equals("4G智能手机"));
		// Order 4's phone already has a return, so the request is refused with the failed_1 toast.
		click(again, R.id.return_submit);
		waitFor(() -> again.getString(R.string.request_retreat_failed_1).equals(toast()));

		OrderDetailActivity cookies = detail("3");
		click(firstGoods(cookies), R.id.obligation_third_button);
		RequestRetreatExchangeActivity request = next(cookies);
		assertEquals("301", request.getIntent().getStringExtra("good_id"));
		// good_price shows the quantity line and good_count the unit-price line; 2 at 32.0 gives
		// the 64.0 amount checked below.
		waitFor(() -> text(request, R.id.good_price).equals("数量: 2"));
		assertEquals("单价: ¥32.0", text(request, R.id.good_count));
		((Spinner) request.findViewById(R.id.return_reason)).setSelection(3);
		type(request, R.id.return_remark, "包装破损");
		click(request, R.id.return_submit);
		waitFor(() -> request.getString(R.string.request_retreat_success).equals(toast()));
		JSONObject r = server.byId("returns", 3);
		assertEquals("质量问题", r.getString("reason"));
		assertEquals(64.0, r.getDoubleValue("amount"), 0);

		WaitRetreatActivity returns = next(request);
		ListView list = loaded(returns, R.id.retreatListView, 3).getRefreshableView();
		// The return just made is listed first, with the return_finish status text.
		View fresh = row(list, 0);
		assertEquals(returns.getString(R.string.return_finish), text(fresh, R.id.status));
		click(fresh, R.id.btn_cancel);
		yes();
		waitFor(() -> returns.getString(R.string.cancel_return_success).equals(toast()));
		// Cancelling marks the return with state -1 on the server instead of deleting it, so the
		// list keeps three rows.
		assertEquals(-1, server.byId("returns", 3).getIntValue("state"));
		// After the reload the cancelled row stays first but no longer offers its cancel button.
		waitFor(() -> rows(list) == 3 && row(list, 0).findViewById(R.id.btn_cancel).getVisibility() == View.GONE);

		// the phone's return was agreed: send it back
		View phoneReturn = row(list, 1);
		assertEquals(returns.getString(R.string.wait_select_shipment), text(phoneReturn, R.id.status));
		click(phoneReturn, R.id.btn_logistics);
		ChoseLogisticsActivity ship = next(returns);
		Spinner companies = (Spinner) ship.findViewById(R.id.spinner_express);
		// The express companies load asynchronously; the selection at index 1 is made only once
		// all five are present.
		waitFor(() -> companies.getCount() == 5);
		type(ship, R.id.edit_receive_name, "张伟");
		type(ship, R.id.edit_receive_phone, "13800000001");
		type(ship, R.id.edit_receive_address, "中山路2号");
		companies.setSelection(1);
		type(ship, R.id.edit_express_number, "SF2024");
		click(ship, R.id.btn_submit);
		waitFor(ship::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(ship).getResultCode());
		// The express number is stored on return 2, the phone's return.
		assertEquals("SF2024", server.byId("returns", 2).getString("shipCode"));

		// Clicking the row container, not a button, opens the tracking screen for that return.
		click(phoneReturn, R.id.order_container);
		AfterSalesTrackActivity track = next(returns);
		waitFor(() -> text(track, R.id.track_goodsName).equals("4G智能手机"));
		assertEquals(track.getString(R.string.DeliveredinReturn_after_status4), text(track, R.id.track_apply_time));
		assertEquals(3, ((ListView) track.findViewById(R.id.track_list)).getAdapter().getCount());
	}
}

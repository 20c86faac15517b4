/*
 * Robolectric tests that drive the collection, web page, bargain and scan screens and check both
 * the views and the rows of the test `server`'s tables. `dialogText`, `page` and `alertOf` read
 * what is on screen: the newest dialog's text, the HTML a web view loaded, and the text of each
 * `alert(...)` call in that HTML. The tests feed those alert texts back to the web view through
 * `alert(...)`, so each page's buttons can be exercised without running JavaScript. `scan` brings
 * up the capture screen and posts a decode result to its handler, so the scan flow runs without a
 * camera.
 */
package com.pritavik.shop.collect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.google.zxing.Result;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.BargainActivity;
import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.activity.HotMarketActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.MipcaActivityCapture;
import com.pritavik.shop.activity.MyCollectActivity;
import com.pritavik.shop.activity.MyCoupon;
import com.pritavik.shop.activity.TwoWebview;
import com.pritavik.shop.http.HttpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My collection, the web pages, the bargain page and the scan. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobTest extends TestSupport {

	/**
	 * Throws a `NullPointerException` when no dialog has been shown or the dialog has no view with
	 * that id, and a `ClassCastException` when that view is not a `TextView`.
	 */
	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	/** The page the web view shows, fetched as the web view would. */
	static String page(WebView w) {
		// Requests the web view's last loaded URL with the method "get", so the HTML comes from
		// the same address the activity asked its web view to load.
		return HttpUtil.request(shadowOf(w).getLastLoadedUrl(), null, null, "get");
	}

	/** The text the page's n-th alert(...) call sends the app. */
	static String alertOf(String page, int n) {
		// The page's quotes are HTML-escaped, so the pattern matches `&#39;` around the argument,
		// and the lazy `.*?` stops each match at the first escaped quote followed by `)`.
		Matcher m = Pattern.compile("alert\\(&#39;(.*?)&#39;\\)").matcher(page);
		// Finds n + 1 matches, leaving the n-th, counted from zero, as current. With n = 1 the
		// page needs at least two alerts and the second one is returned. When there are too few,
		// the `assertTrue` fails the test.
		for (int i = 0; i <= n; i++)
			assertTrue(m.find());
		// Only `&quot;` is unescaped, so `{&quot;coupon&quot;:&quot;2&quot;}` becomes
		// `{"coupon":"2"}`. Any other entity stays as written.
		return m.group(1).replace("&quot;", "\"");
	}

	@Test
	public void myCollectionListsOpensAndDeletes() throws Exception {
		login("buyer01", "abc123");
		MyCollectActivity a = open(MyCollectActivity.class);
		ListView lv = loaded(a, R.id.lv_find_favorite_shouc, 2).getRefreshableView();
		assertEquals("黄油曲奇饼干", text(row(lv, 0), R.id.time_limit_info_name));
		// The position passed to `performItemClick` counts the list's header views, so headers + 1
		// picks the second data row, and that row opens goods "4".
		lv.performItemClick(row(lv, 1), lv.getHeaderViewsCount() + 1, 1);
		assertEquals("4", started(a, GoodsActivity.class).getStringExtra("goodsId"));

		click(a, R.id.collect_edit_text);
		assertEquals(View.VISIBLE, a.findViewById(R.id.delete_layout).getVisibility());
		// With no row checked, the delete gives a toast instead of the confirm dialog.
		click(a, R.id.delete_button);
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		View first = row(lv, 0);
		assertEquals(View.VISIBLE, first.findViewById(R.id.time_limit_info_checkbox).getVisibility());
		click(first, R.id.time_limit_info_checkbox);
		click(a, R.id.delete_button);
		assertEquals("确认删除该收藏么?", dialogText(R.id.title_tip));
		yes();
		// Two rows minus the one checked leaves one. The `assertNull` that follows shows that the
		// first row was favourite record 2.
		waitFor(() -> rows(lv) == 1);
		assertEquals("4G智能手机", text(row(lv, 0), R.id.time_limit_info_name));
		assertNull(server.byId("favorites", 2));
	}

	@Test
	public void aDeleteTakesTheGoodsChosenOnBothPages() throws Exception {
		// Nine clones plus the two existing favourites make the 11 rows, so the 11th row only
		// arrives with a second page.
		for (int i = 0; i < 9; i++) { // 11 goods, 10 a page
			JSONObject f = (JSONObject) server.byId("favorites", 1).clone();
			// The clones take ids 100 to 108, which the asserts below use to find them in the
			// `favorites` table.
			f.put("id", 100 + i);
			// Each clone gets its own time a day apart, which fixes their order. The single "0"
			// prefix only makes a valid day while i + 1 stays one digit, so more than nine clones
			// would need another format.
			f.put("addTime", "2024-01-0" + (i + 1) + " 10:00:00");
			server.table("favorites").add(f);
		}
		login("buyer01", "abc123");
		MyCollectActivity a = open(MyCollectActivity.class);
		PullToRefreshListView list = loaded(a, R.id.lv_find_favorite_shouc, 10);
		ListView lv = list.getRefreshableView();
		click(a, R.id.collect_edit_text);
		click(a, R.id.select_all_button);
		pull(list, true);
		// Pulling loads the second page, and the list grows from 10 rows to 11.
		waitFor(() -> rows(lv) == 11);
		assertFalse(((CheckBox) a.findViewById(R.id.select_all_button)).isChecked()); // the list changed
		// Row 0 is on the first page and row 10 on the second, so the one delete must cover both
		// pages. The asserts after it show these rows are favourite 2 and clone 100.
		click(row(lv, 0), R.id.time_limit_info_checkbox);
		click(row(lv, 10), R.id.time_limit_info_checkbox);
		click(a, R.id.delete_button);
		yes();
		// 11 rows minus the 2 checked leaves 9.
		waitFor(() -> rows(lv) == 9);
		assertNull(server.byId("favorites", 2));
		assertNull(server.byId("favorites", 100));
		click(a, R.id.collect_edit_text); // done: the edit mode is kept for the next visit
	}

	@Test
	public void emptyCollectionShowsItsEmptyPage() throws Exception {
		// This account has no favourites, so the empty views are shown instead of the list.
		login("newbie", "pass333");
		MyCollectActivity a = open(MyCollectActivity.class);
		waitFor(() -> a.findViewById(R.id.include_no_favorite_shouc).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.lv_find_favorite_shouc).getVisibility());
		click(a, R.id.collection_tab_supplier);
		// Lets the tab switch run before its own empty view is checked.
		idle();
		assertEquals(View.VISIBLE, a.findViewById(R.id.include_no_favorite_f_shouc).getVisibility());
	}

	@Test
	public void webPagesOpenTheShopsAddressesAndGoBack() throws Exception {
		Intent hot = new Intent().putExtra("type", "数码");
		HotMarketActivity h = open(HotMarketActivity.class, hot);
		WebView hw = h.findViewById(R.id.id_webView);
		// The `type` extra goes into the page's query as given, with no encoding.
		assertEquals(server.url() + "/view/h5/hotDeal/index.shtml?id=数码", shadowOf(hw).getLastLoadedUrl());
		String deals = page(hw);
		assertTrue(deals.contains("蓝牙耳机"));
		// The first alert on the hot-deal page stands for a tap on a goods, and it opens goods
		// "4".
		assertTrue(alert(hw, alertOf(deals, 0)));
		assertEquals("4", started(h, GoodsActivity.class).getStringExtra("goodsId"));
		click(h, R.id.ttv_left);
		assertTrue(h.isFinishing());
	}

	@Test
	public void bargainCouponClaim() throws Exception {
		MainActivity main = open(MainActivity.class);
		// Waits for the home data, because the promo image only leads to the bargain screen once
		// that data has arrived.
		waitFor(() -> text(main, R.id.home_header_promoTv).equals("开学季 低价抢"));
		click(main, R.id.home_header_promo_image1);
		Intent in = started(main, BargainActivity.class);
		BargainActivity out = open(BargainActivity.class, in);
		WebView ow = out.findViewById(R.id.activity_webview);
		// While logged out, the page's second alert sends the user to login instead of claiming.
		assertTrue(alert(ow, alertOf(page(ow), 1)));
		started(out, LoginActivity.class);

		login("buyer01", "abc123");
		// Reopens the bargain screen with the same intent, now logged in.
		BargainActivity a = open(BargainActivity.class, in);
		WebView w = a.findViewById(R.id.activity_webview);
		assertEquals(server.url() + "/view/h5/h5_kaixue1.shtml", shadowOf(w).getLastLoadedUrl());
		String html = page(w);
		assertEquals("{\"id\":\"\",\"coupon\":\"2\"}", alertOf(html, 1));
		assertTrue(alert(w, alertOf(html, 1)));
		waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogText(R.id.dialog_title).equals("恭喜你！优惠券领取成功！"));
		// After the claim, template 2's `count` reads 19 on the server.
		assertEquals(19, server.byId("coupon_templates", 2).getIntValue("count"));
		// The same claim sent a second time brings the "already claimed" dialog.
		assertTrue(alert(w, alertOf(html, 1)));
		waitFor(() -> dialogText(R.id.dialog_title).equals("该优惠券已领取过了！"));
		// The third alert stands for a goods link and opens goods "1".
		assertTrue(alert(w, alertOf(html, 2)));
		assertEquals("1", started(a, GoodsActivity.class).getStringExtra("goodsId"));
		click(a, R.id.normal_top_bar_back);
		assertTrue(a.isFinishing());

		MyCoupon mine = open(MyCoupon.class);
		ListView list = mine.findViewById(R.id.couponList);
		// After the claim, the coupon screen lists 4 rows.
		waitFor(() -> rows(list) == 4);
	}

	/** Opens the capture screen from the home tab and hands it a decoded text. */
	MipcaActivityCapture scan(MainActivity main, String text) {
		click(main, R.id.btn_nooverlayfragment_qr);
		// Opens the capture screen with the intent the home tab started.
		MipcaActivityCapture a = open(MipcaActivityCapture.class, started(main, MipcaActivityCapture.class));
		SurfaceView preview = a.findViewById(R.id.preview_view);
		// Robolectric's fake surface holder does not create its surface by itself, so each
		// registered callback is told it exists, which runs the activity's surface-created code
		// before its handler is used.
		for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			cb.surfaceCreated(preview.getHolder());
		// A `Result` with no raw bytes and no points carries only the text. Posting it as
		// `DECODE_SUCCEEDED` runs the screen's own success path, and `idle()` lets that message be
		// handled.
		a.getHandler().obtainMessage(CaptureActivityHandler.DECODE_SUCCEEDED, new Result(text, null, null, BarcodeFormat.QR_CODE)).sendToTarget();
		idle();
		return a;
	}

	@Test
	public void scanAsksBeforeOpeningTheAddress() throws Exception {
		// a phone set to vibrate: the capture screen gives no beep
		((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		MainActivity main = open(MainActivity.class);
		String link = "http://www.shop.example/view/h5/h5_about.shtml";
		MipcaActivityCapture a = scan(main, link);
		assertEquals("该网站存在一定风险，确定访问?", dialogText(R.id.title_tip));
		// Refusing the risk dialog closes the capture screen and starts nothing.
		ShadowDialog.getLatestDialog().findViewById(R.id.no_button).performClick();
		assertTrue(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());

		a = scan(main, link);
		yes();
		// Accepting opens the in-app web screen, which loads exactly the scanned text as its URL.
		TwoWebview web = open(TwoWebview.class, started(a, TwoWebview.class));
		assertEquals(link, shadowOf((WebView) web.findViewById(R.id.webPd_detail)).getLastLoadedUrl());
		click(web, R.id.ttv_left);
		assertTrue(web.isFinishing());
	}
}

/*
 * Opens goods 1 through openGoods and checks what the screen shows: texts, banner pages, the two
 * web pages, the paged evaluations, the three-level delivery area and both photo viewers. Server
 * tables are edited directly before the screen opens when a test needs other data. A spinner's
 * list is replaced when the server's areas arrive. The shown list remembers adapters already
 * chosen from, so choose waits for a new list at each level.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.*;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;

/** The goods screen: what it shows from the server, its pages, the evaluations, the delivery area and the photo viewers. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobTest extends GoodsTestBase {
	/**
	 * Adapters already chosen from, shared by every choose call in one test.
	 */
	final List<Object> shown = new ArrayList<Object>();

	/**
	 * The address Robolectric recorded as last loaded into the given web view.
	 */
	static String loaded(GoodsActivity g, int webView) {
		return shadowOf((WebView) g.findViewById(webView)).getLastLoadedUrl();
	}

	/** Chooses in the spinner once the server's areas have come (a new list). */
	void choose(GoodsActivity g, int spinner, int position) throws Exception {
		Spinner s = (Spinner) g.findViewById(spinner);
		// Only a visible spinner whose adapter is new and long enough for the position counts as
		// ready.
		waitFor(() -> s.getVisibility() == View.VISIBLE && !shown.contains(s.getAdapter()) && s.getAdapter().getCount() > position);
		shown.add(s.getAdapter());
		s.setSelection(position, false); // reported once, as on a device
		idle();
	}

	@Test
	public void showsTheGoodsItsPagesAndEvaluations() throws Exception {
		// Five copies of evaluation 1 with new ids make seven evaluations. At three a page the
		// list grows 3, 6, 7, and a fourth pull finds nothing more.
		for (int i = 0; i < 5; i++) { // 7 evaluations, 3 a page
			JSONObject e = (JSONObject) server.byId("evaluations", 1).clone();
			e.put("id", 100 + i);
			server.table("evaluations").add(e);
		}
		GoodsActivity g = openGoods("1");
		assertEquals("碎花雪纺连衣裙", text(g, R.id.price));
		// The three price texts are joined so that a single assertion fixes their order and their
		// format.
		assertEquals("¥129.0 ¥199.0 ¥70.0", text(g, R.id.shippingPrice) + " " + text(g, R.id.marketPrice) + " " + text(g, R.id.salePrice));
		assertEquals("优品服饰旗舰店", text(g, R.id.storeName));
		assertEquals("3件", text(g, R.id.commentCount));
		assertEquals("(7评论) 85%", text(g, R.id.shareCount) + " " + text(g, R.id.stockTip));
		assertEquals(3, ((ViewPager) g.findViewById(R.id.viewPager)).getAdapter().getCount());
		assertEquals(server.url() + "/app/goods/detail.html?id=1", loaded(g, R.id.webview));
		click(g, R.id.detailTab);
		idle();
		assertEquals(server.url() + "/app/goods/property.html?id=1", loaded(g, R.id.wv_detail_goods_property));

		// The evaluations open as a fragment, so their list view exists only once the fragment is
		// added.
		click(g, R.id.buyNowLayout); // the evaluations
		waitFor(() -> g.findViewById(R.id.listview) != null);
		PullToRefreshListView pull = (PullToRefreshListView) g.findViewById(R.id.listview);
		waitFor(() -> items(pull.getRefreshableView()).getCount() == 3);
		pullUp(pull);
		waitFor(() -> items(pull.getRefreshableView()).getCount() == 6);
		pullUp(pull);
		waitFor(() -> items(pull.getRefreshableView()).getCount() == 7);
		pullUp(pull);
		// The last pull loads nothing new, so the screen reports that loading is complete.
		assertEquals(g.getString(R.string.load_complete), ShadowToast.getTextOfLatestToast());

		click(g, R.id.ttv_left); // the back arrow closes the evaluations, not the goods
		idle();
		assertNull(g.getSupportFragmentManager().findFragmentById(R.id.topFragmentContainer));
		assertFalse(g.isFinishing());
	}

	@Test
	public void deliveryAreaDecidesWhatTheServerAnswers() throws Exception {
		GoodsActivity g = openGoods("1");
		// Positions index the server's area lists. The third level chosen here leads the screen to
		// show the chosen area as text and hide the spinners.
		choose(g, R.id.spinnerFirst, 1); // 浙江省
		choose(g, R.id.spinnerSecond, 1); // 杭州市
		choose(g, R.id.spinnerThird, 2); // 余杭区, no delivery
		waitFor(() -> g.findViewById(R.id.areaSpinner).getVisibility() == View.VISIBLE);
		assertEquals("浙江省杭州市余杭区", text(g, R.id.resetButton));
		assertEquals(View.GONE, g.findViewById(R.id.spinnerLayout).getVisibility());

		click(g, R.id.resetButton); // choose again
		// Marks the current adapters as seen, so each choose below waits for the lists reloaded
		// after the reset.
		for (int id : new int[] { R.id.spinnerFirst, R.id.spinnerSecond, R.id.spinnerThird })
			shown.add(((Spinner) g.findViewById(id)).getAdapter());
		choose(g, R.id.spinnerFirst, 1);
		choose(g, R.id.spinnerSecond, 1);
		choose(g, R.id.spinnerThird, 1); // 西湖区
		waitFor(() -> g.findViewById(R.id.spinnerLayout).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, g.findViewById(R.id.areaSpinner).getVisibility());
	}

	@Test
	public void photosOpenTheViewerOnTheirPage() throws Exception {
		GoodsActivity g = openGoods("1");
		ViewPager banner = (ViewPager) g.findViewById(R.id.viewPager);
		// Turning the page without smooth scrolling makes the change immediate. The tap that
		// follows must open the viewer on that same page.
		banner.setCurrentItem(1, false);
		idle();
		click(current(banner), R.id.imageView);
		ViewPagerActivity viewer = open(ViewPagerActivity.class, started(g, ViewPagerActivity.class));
		ViewPager pages = (ViewPager) viewer.findViewById(R.id.viewpager);
		assertEquals(3, pages.getAdapter().getCount());
		assertEquals(1, pages.getCurrentItem());

		// a photo tapped in the detail page: the page alerts its address
		String photo = "http://www.shop.example/upload/goods/1_2.jpg";
		// The alert goes to the web view's chrome client as a page alert would. Its message is the
		// photo address, and the second viewer opens with that one photo.
		alert((WebView) g.findViewById(R.id.webview), photo);
		Intent in = started(g, ViewPagerTwoActivity.class);
		pages = (ViewPager) open(ViewPagerTwoActivity.class, in).findViewById(R.id.viewpager);
		assertEquals(1, pages.getAdapter().getCount());
		assertEquals(photo, in.getStringArrayListExtra("mainImg2").get(0));
	}

	@Test
	public void aDetailPhotoThatCannotBeHadClosesTheViewerAMomentLater() throws Exception {
		// The server does not serve this address, so loading the photo fails.
		ArrayList<String> photos = new ArrayList<String>(Arrays.asList(server.url() + "/upload/none.jpg"));
		ViewPagerTwoActivity viewer = open(ViewPagerTwoActivity.class, new Intent().putStringArrayListExtra("mainImg2", photos));
		waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(viewer.isFinishing()); // the screen is not held meanwhile
		// After 1200 ms of main-looper time, the viewer has closed itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertTrue(viewer.isFinishing());
	}
}

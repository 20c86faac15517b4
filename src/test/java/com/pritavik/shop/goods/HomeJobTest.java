/*
 * Tests the home tab of `MainActivity`: header texts and goods rows from the server's `home` data,
 * where banners, rows and shortcut entries lead, and pull to refresh picking up changed server
 * data. The banner's visible page is found with `current`, and the other tests check that a touch
 * pauses its turning and that each entry starts its own screen. Server data is changed in place
 * before the refresh, so the new values show that the screen really reloaded.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.ListView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

/** The home tab: the server's banners, promotions and recommended goods, pull to refresh, and where each part leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest extends GoodsTestBase {

	@Test
	public void loadsShowsOpensAndRefreshes() throws Exception {
		MainActivity m = open(MainActivity.class);
		ListView list = (ListView) m.findViewById(R.id.home_list);
		// One header row and 8 goods two a row make 5 entries.
		waitFor(() -> list.getAdapter().getCount() >= 5); // the header, then 8 goods two a row
		assertEquals("开学季 低价抢", text(m, R.id.home_header_promoTv));
		assertEquals("食品", text(m, R.id.home_gdtxt3));
		// Row 1 is the first goods row, since row 0 is the header.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("碎花雪纺连衣裙", text(row, R.id.goods_name_1));
		click(row, R.id.goods_layout_1);
		assertEquals("1", started(m, GoodsActivity.class).getStringExtra("goodsId"));

		ViewPager banner = (ViewPager) m.findViewById(R.id.viewpager);
		current(banner).performClick(); // the first banner shows goods 4
		assertEquals("4", started(m, GoodsActivity.class).getStringExtra("goodsId"));
		// Jumps to the next banner page without animation, and the `idle()` lets the pager lay out
		// that page before `current` looks for it.
		banner.setCurrentItem(banner.getCurrentItem() + 1, false);
		idle();
		current(banner).performClick(); // the second links a page
		assertEquals("http://www.store.example/view/h5/hotDeal/index.shtml?id=1", started(m, WebActivity.class).getStringExtra("url"));

		// Changes the server's `home` data, so only a real reload can show the new promo text and
		// banner goods.
		server.data.getJSONObject("home").put("activityName", "双十一 狂欢");
		server.data.getJSONObject("home").getJSONArray("banners").getJSONObject(0).put("goods_id", 6);
		// A long swipe down on the refreshable view sets off the refresh.
		swipe(m.findViewById(R.id.refreshable_view), 10, 700);
		waitFor(() -> "双十一 狂欢".equals(text(m, R.id.home_header_promoTv)));
		// Lets the banner be rebuilt from the new data before its page is tapped.
		idle();
		current(banner).performClick(); // the first banner now shows goods 6
		assertEquals("6", started(m, GoodsActivity.class).getStringExtra("goodsId"));
	}

	@Test
	public void aTouchHoldsTheTurningBanner() throws Exception {
		MainActivity m = open(MainActivity.class);
		ViewPager banner = (ViewPager) m.findViewById(R.id.viewpager);
		waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
		int page = banner.getCurrentItem();
		drag(banner, MotionEvent.ACTION_DOWN, 10);
		// Five seconds pass with the finger down, and the page stays the same.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(page, banner.getCurrentItem());
		drag(banner, MotionEvent.ACTION_UP, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Within two seconds of the release, the banner turns one page on.
		assertEquals(page + 1, banner.getCurrentItem());
	}

	@Test
	public void entriesOpenTheirScreens() throws Exception {
		MainActivity m = open(MainActivity.class);
		waitFor(() -> "服装".equals(text(m, R.id.home_gdtxt1)));
		int[] entries = { R.id.btn_nooverlayfragment_search, R.id.btn_nooverlayfragment_qr, R.id.home_header_promo_image1,
				R.id.home_header_shortcut_image2, R.id.home_header_shortcut_layout1, R.id.home_header_shortcut_layout2,
				R.id.home_header_shortcut_layout3, R.id.home_header_shortcut_layout4 };
		Class<?>[] screens = { SearchActivity.class, MipcaActivityCapture.class, BargainActivity.class, HotMarketActivity.class,
				MyCollectActivity.class, PrepaidrechargeActivity.class, WaitReceiveActivity.class, SpreadCenterActivity.class };
		for (int i = 0; i < entries.length; i++) {
			click(m, entries[i]);
			String type = started(m, screens[i]).getStringExtra("type");
			// Only the fourth entry, the hot-market shortcut, passes a `type` extra. All the
			// others start their screens with none.
			assertEquals(i == 3 ? "数码" : null, type);
		}
	}
}

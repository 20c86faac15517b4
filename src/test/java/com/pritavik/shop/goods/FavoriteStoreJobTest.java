/*
 * Tests favouring a goods and following its store, first on the goods screen and then on the store
 * page. `follows` checks the result on the test server's `favorites` table rather than on screen.
 * A type-1 row with a matching `store_id` counts as a follow. Each tap is checked through its
 * toast, label or icon, and through the table.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Favouring the goods, following its store (on the goods screen and the store page), and the store page. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreJobTest extends GoodsTestBase {

	/**
	 * Returns true on the first of the user's favourites with type 1 and that `store_id`, and
	 * false when there is none.
	 */
	boolean follows(int user, int store) {
		for (JSONObject f : server.all("favorites", "user_id", user))
			if (f.getIntValue("type") == 1 && f.getIntValue("store_id") == store)
				return true;
		return false;
	}

	@Test
	public void favourGoodsAndFollowStore() throws Exception {
		GoodsActivity g = openGoods("2");
		click(g, R.id.cartLayout); // 收藏, not logged in
		toast(g, R.string.no_login);
		// Logged out, following the store gives a different toast from the collect tap.
		click(g, R.id.favoriteLayout); // the store
		toast(g, R.string.sku_login_timeout);

		login("buyer02", "pass222");
		click(g, R.id.cartLayout);
		toast(g, R.string.sku_collected);
		// A second collect tap on the same goods does not collect it again and gives another
		// toast.
		click(g, R.id.cartLayout);
		toast(g, R.string.no_in_carlist);
		click(g, R.id.favoriteLayout);
		waitFor(() -> g.getString(R.string.goods_favorited).equals(text(g, R.id.favoriteText)));
		// Goods 2 belongs to store 1, so the follow shows up as user 2 following store 1.
		assertEquals(true, follows(2, 1));
		click(g, R.id.favoriteLayout);
		waitFor(() -> g.getString(R.string.goods_to_favorite).equals(text(g, R.id.favoriteText)));
		assertEquals(false, follows(2, 1));

		MyCollectActivity mine = open(MyCollectActivity.class);
		// The collected goods then appears on the collection screen.
		waitFor(() -> shows(mine.getWindow().getDecorView(), "纯棉圆领T恤"));
	}

	@Test
	public void storePageFollowAndGoods() throws Exception {
		login("buyer01", "abc123"); // follows store 2
		GoodsActivity g = openGoods("4");
		click(g, R.id.storeLayout);
		SuppliersActivity s = open(SuppliersActivity.class, started(g, SuppliersActivity.class));
		GridView grid = (GridView) s.findViewById(R.id.goodsList);
		// The grid counts two header cells before the store's two goods, so it holds 4 entries.
		waitFor(() -> grid.getAdapter().getCount() == 4 // a header row of two cells, then its 2 goods
				&& shows(s.getWindow().getDecorView(), "数码生活馆")
				&& ((ViewPager) s.findViewById(R.id.image_banner_pager)).getAdapter().getCount() == 1); // its slide

		ImageView button = (ImageView) s.findViewById(R.id.s_collect);
		button.performClick();
		// buyer01 already follows store 2, so the first tap unfollows and switches the icon to
		// `favorites_notes`. The second tap follows again and switches it back.
		waitFor(() -> !follows(1, 2) && shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.favorites_notes);
		button.performClick();
		waitFor(() -> follows(1, 2) && shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.favorite_notes);

		// Position 2 is the first goods after the two header cells.
		grid.performItemClick(grid.getChildAt(2), 2, 2); // the most sold first
		assertEquals("5", started(s, GoodsActivity.class).getStringExtra("goodsId"));
	}
}

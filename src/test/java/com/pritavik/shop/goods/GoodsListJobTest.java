/*
 * Opens `CategoryGoodsDetailAcitivity` for a keyword and checks its goods in the grid and the
 * list, the price ordering, the spec filter drawer, and paging. The `h800dp` qualifier makes the
 * screen tall enough for every filter row. `name` reads goods through `items`, so its indexes skip
 * the pull header, while `click` and `performItemClick` use view positions, which count it.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.handmark.pulltorefresh.library.*;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;
import com.pritavik.shop.model.SearchsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The goods list of a keyword: grid and list, ordering, the filter drawer, paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // room for every filter row
public class GoodsListJobTest extends GoodsTestBase {

	/**
	 * Hides the two-argument `open` with a keyword form, and builds the intent that form needs.
	 */
	static CategoryGoodsDetailAcitivity open(String keyword) {
		Intent in = new Intent().putExtra("keyword", keyword);
		return open(CategoryGoodsDetailAcitivity.class, in);
	}

	static String name(AbsListView v, int i) {
		return ((SearchsEntity) items(v).getItem(i)).getGoods_name();
	}

	/**
	 * Waits until the list has a child at that position, then passes the position as both the
	 * position and the id.
	 */
	static void click(ListView list, int position) throws Exception {
		waitFor(() -> list.getChildCount() > position);
		list.performItemClick(list.getChildAt(position), position, position);
	}

	@Test
	public void listOrderFilterAndOpen() throws Exception {
		// The clone keeps goods 1's name and category but has only the red colour. A colour filter
		// can therefore leave one of two goods with the same name, which shows the filter works on
		// specs and not on names.
		JSONObject red = (JSONObject) server.byId("goods", 1).clone(); // a dress in red only
		red.put("id", 9);
		red.put("specs", JSON.parseArray("[{\"id\":1,\"name\":\"颜色\",\"values\":[{\"id\":11,\"value\":\"红色\"}]}]"));
		server.table("goods").add(red);
		CategoryGoodsDetailAcitivity a = open("服装");
		AbsListView grid = ((PullToRefreshGridView) a.findViewById(R.id.categorygoods_gridview)).getRefreshableView();
		// The keyword gives 4 goods in the grid, the clone included.
		waitFor(() -> items(grid).getCount() == 4);

		click(a, R.id.right_imageview); // the list view
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.categorygoods_listview)).getRefreshableView();
		assertEquals(View.VISIBLE, ((View) list.getParent()).getVisibility());
		ListView specs = (ListView) a.findViewById(R.id.id_spec_list_view);
		waitFor(() -> specs.getAdapter().getCount() == 5); // the filters of the goods' category
		// Keeps the current filter adapter, because a change of order makes a new one, and that
		// new adapter shows the reload.
		Object filters = specs.getAdapter();
		click(a, R.id.categorygoods_3_tab_layout); // price, highest first; loads the filters again
		// Highest price first puts the shirt third and the T-shirt fourth.
		waitFor(() -> "商务休闲衬衫".equals(name(list, 2)) && "纯棉圆领T恤".equals(name(list, 3)) && specs.getAdapter() != filters);

		click(a, R.id.categorygoods_spec_tab_layout);
		click(specs, 0); // 颜色
		click((ListView) a.findViewById(R.id.id_spec_value_list_view), 2); // 全部, 红色, 蓝色
		// Waits for the filter rows to be drawn again after the choice.
		waitFor(() -> specs.getChildCount() == 5);
		click(a, R.id.id_spec_confirm);
		// Filtering on blue drops the red-only clone and leaves the original goods 1.
		waitFor(() -> items(list).getCount() == 1);
		assertEquals("碎花雪纺连衣裙", name(list, 0));

		list.performItemClick(list.getChildAt(1), 1, 1); // row 0 is the pull header
		assertEquals("1", started(a, GoodsActivity.class).getStringExtra("goodsId"));
	}

	@Test
	public void pagesUntilTheLast() throws Exception {
		// 31 clones of goods 5 are added. The keyword "" matches every goods, so a first page of
		// 30 plus a second of 9 gives 39, and a third pull finds nothing.
		for (int i = 0; i < 31; i++) {
			JSONObject g = (JSONObject) server.byId("goods", 5).clone();
			g.put("id", 100 + i);
			server.table("goods").add(g);
		}
		CategoryGoodsDetailAcitivity a = open("");
		PullToRefreshGridView pull = (PullToRefreshGridView) a.findViewById(R.id.categorygoods_gridview);
		waitFor(() -> items(pull.getRefreshableView()).getCount() == 30);
		// `pullUp` first checks the grid is in `BOTH` mode, then pulls it.
		pullUp(pull);
		waitFor(() -> items(pull.getRefreshableView()).getCount() == 39);
		pullUp(pull);
		idle();
		assertEquals(a.getString(R.string.load_complete), ShadowToast.getTextOfLatestToast());
		assertEquals(39, items(pull.getRefreshableView()).getCount());
	}
}

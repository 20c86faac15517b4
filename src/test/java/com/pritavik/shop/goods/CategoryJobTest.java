/*
 * Drives the category tab of `MainActivity`: it waits for the three first-level entries, taps the
 * second, and reads the second-level list that replaces the first. Tapping a child then opens
 * `CategoryGoodsDetailAcitivity`, and the test waits for its grid and spec list to be filled.
 * `children` finds the second-level list by walking the view tree, because that list is swapped
 * for a new instance when the chosen entry changes.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.*;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;
import com.pritavik.shop.model.SearchsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The category tab: the first level, the children of the chosen one, a child opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest extends GoodsTestBase {

	/** The second level's list in the content part of the tab. */
	static ListView children(View v) {
		// Depth-first search that returns the first `ListView` at or below `v`, in child order. It
		// returns null when there is none, so callers compare instances to notice the swap.
		if (v instanceof ListView)
			return (ListView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView found = children(((ViewGroup) v).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void chooseCategoryThenChild() throws Exception {
		MainActivity main = open(MainActivity.class);
		// `tabHost` is a static field of `MainActivity`, and index 1 selects the category tab.
		MainActivity.tabHost.setCurrentTab(1);
		waitFor(() -> ((ListView) main.findViewById(R.id.id_category_menu)).getAdapter().getCount() == 3);
		ListView menu = (ListView) main.findViewById(R.id.id_category_menu);
		View content = main.findViewById(R.id.id_category_content);
		waitFor(() -> shows(children(content), "连衣裙")); // the first is shown at once
		ListView first = children(content);

		menu.performItemClick(menu.getChildAt(1), 1, 1); // 数码
		// Waits for a list that is a different object from the first one and has at least three
		// entries.
		waitFor(() -> children(content) != first && children(content).getAdapter().getCount() >= 3);
		ListView list = children(content);
		View row = list.getAdapter().getView(2, null, list); // banner, title 手机通讯, then 手机 and 耳机
		assertEquals("耳机", text(row, R.id.name_2));
		// This row holds only two children, so its third slot is hidden.
		assertEquals(View.INVISIBLE, row.findViewById(R.id.layout_3).getVisibility());

		click(row, R.id.layout_2);
		CategoryGoodsDetailAcitivity goods = open(CategoryGoodsDetailAcitivity.class, started(main, CategoryGoodsDetailAcitivity.class));
		GridView grid = ((PullToRefreshGridView) goods.findViewById(R.id.categorygoods_gridview)).getRefreshableView();
		// The goods screen is ready when the grid has its one goods and the spec list has an
		// adapter.
		waitFor(() -> grid.getAdapter().getCount() == 1 && ((ListView) goods.findViewById(R.id.id_spec_list_view)).getAdapter() != null);
		assertEquals("蓝牙耳机", ((SearchsEntity) grid.getAdapter().getItem(0)).getGoods_name());
	}
}

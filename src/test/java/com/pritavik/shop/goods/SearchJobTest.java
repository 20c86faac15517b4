/*
 * Drives the search screen under Robolectric: typing a keyword asks for tips, searching opens the
 * goods list screen, and the test counts what that list shows before going back. One
 * SearchActivity controller is shared by both helpers, so each test must call setup() on it before
 * using search() or history(). search() builds the list screen from the intent the search screen
 * started and waits until it has either loaded filters or shown its empty layout. It then destroys
 * the list screen and runs the search screen through stop, restart and resume, as when the user
 * returns to it. history() reads the recorded keywords back from the screen.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.*;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/** Search: the server's tips while typing, searching opens the list and records the keyword, the history clears. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends GoodsTestBase {
	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own controller.
	 */
	final ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class);

	/** Searches the keyword; returns how many goods the list shows, then goes back. */
	int search(String keyword) throws Exception {
		((EditText) search.get().findViewById(R.id.search_edit)).setText(keyword);
		click(search.get(), R.id.search_btn);
		// Robolectric records started activities instead of launching them, so the list screen is
		// built by hand from the intent the search screen sent.
		ActivityController<CategoryGoodsDetailAcitivity> c = Robolectric.buildActivity(CategoryGoodsDetailAcitivity.class,
				started(search.get(), CategoryGoodsDetailAcitivity.class)).setup();
		GridView grid = ((PullToRefreshGridView) c.get().findViewById(R.id.categorygoods_gridview)).getRefreshableView();
		View none = c.get().findViewById(R.id.categorygoods_content_layout);
		ListView filters = (ListView) c.get().findViewById(R.id.id_spec_list_view);
		// Either condition means the search has finished: filters appear for a hit and the empty
		// layout for a miss.
		waitFor(() -> filters.getAdapter() != null || none.getVisibility() == View.VISIBLE);
		// When the empty layout is visible the grid adapter is never read, and the count is 0.
		int count = none.getVisibility() == View.VISIBLE ? 0 : grid.getAdapter().getCount();
		c.pause().stop().destroy();
		// Restarting the search screen lets the next call type into it and lets history() see the
		// keyword just searched.
		search.pause().stop().restart().start().resume();
		return count;
	}

	/** The recorded keywords as the screen lists them. */
	String history() {
		ViewGroup words = (ViewGroup) search.get().findViewById(R.id.search_history_layout);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < words.getChildCount(); i++)
			sb.append(((TextView) words.getChildAt(i)).getText()).append(' ');
		// Trimming drops the trailing space, so an empty history gives "".
		return sb.toString().trim();
	}

	@Test
	public void tipsSearchHistoryAndClear() throws Exception {
		SearchActivity s = search.setup().get();
		((EditText) s.findViewById(R.id.search_edit)).setText("手");
		ListView tips = (ListView) s.findViewById(R.id.result_list);
		// Tips arrive from the server asynchronously, so the test waits until all three are
		// listed.
		waitFor(() -> tips.getAdapter().getCount() == 3);
		assertEquals("手机通讯", tips.getAdapter().getItem(0));
		assertEquals(View.GONE, s.findViewById(R.id.search_tip_words).getVisibility());

		// The order of searches is what fixes the history: 手机, 耳机, a miss that is not recorded,
		// then 手机 again, which leaves "手机 耳机".
		assertEquals(1, search("手机"));
		assertEquals(1, search("耳机"));
		assertEquals(0, search("没有的东西")); // not recorded
		assertEquals(1, search("手机")); // moves to the front
		assertEquals("手机 耳机", history());

		// Clearing asks for confirmation, and yes() accepts the dialog before the history is
		// checked.
		click(s, R.id.search_history_title);
		yes();
		assertEquals("", history());
		assertEquals(View.GONE, s.findViewById(R.id.search_history_tips).getVisibility());
	}

	@Test
	public void emptyKeywordListsAllGoodsAndIsNotRecorded() throws Exception {
		SearchActivity s = search.setup().get();
		((EditText) s.findViewById(R.id.search_edit)).setText("");
		waitFor(() -> s.findViewById(R.id.search_tip_words).getVisibility() == View.VISIBLE);
		// An empty keyword still searches and lists all 8 goods.
		assertEquals(8, search(""));
		assertEquals("", history());
	}
}

/*
 * Tests `PullToRefreshLayout` holding a `PullableListView`, with a listener that counts its
 * `onRefresh` and `onLoadMore` calls in two fields. A fresh layout and fresh counts are made in
 * each test. As used here, a short swipe from 10 to 20 triggers neither callback, a long swipe
 * from 10 to 400 refreshes once, and a swipe from 400 to 10 loads more once.
 */
package com.pritavik.shop.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import static com.pritavik.shop.TestSupport.swipe;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshLayoutTest {
	private int refreshes;
	private int loads;

	private PullToRefreshLayout newLayout() {
		PullToRefreshLayout layout = new PullToRefreshLayout(RuntimeEnvironment.getApplication(), null);
		layout.addView(new PullableListView(RuntimeEnvironment.getApplication(), null));
		layout.setOnRefreshListener(new PullRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				refreshes++;
				// Ends the refresh at once with `SUCCEED`, so the layout leaves its refreshing
				// state within the same swipe.
				pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Only counts the call, which is all `releaseAfterLongPullUpLoadsMore` checks.
				loads++;
			}
		});
		return layout;
	}

	@Test
	public void releaseAfterLongPullDownRefreshes() {
		PullToRefreshLayout layout = newLayout();
		swipe(layout, 10, 20);
		assertEquals(0, refreshes);
		swipe(layout, 10, 400);
		assertEquals(1, refreshes);
		assertEquals(0, loads);
	}

	@Test
	public void releaseAfterLongPullUpLoadsMore() {
		PullToRefreshLayout layout = newLayout();
		swipe(layout, 400, 10);
		assertEquals(1, loads);
		assertEquals(0, refreshes);
	}
}

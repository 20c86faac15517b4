package com.pritavik.shop.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;

import com.pritavik.shop.TestSupport;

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
				pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				loads++;
			}
		});
		return layout;
	}

	private void drag(PullToRefreshLayout layout, float fromY, float toY) {
		TestSupport.drag(layout, MotionEvent.ACTION_DOWN, fromY);
		TestSupport.drag(layout, MotionEvent.ACTION_MOVE, (fromY + toY) / 2);
		TestSupport.drag(layout, MotionEvent.ACTION_MOVE, toY);
		TestSupport.drag(layout, MotionEvent.ACTION_UP, toY);
	}

	@Test
	public void releaseAfterLongPullDownRefreshes() {
		PullToRefreshLayout layout = newLayout();
		drag(layout, 10, 20);
		assertEquals(0, refreshes);
		drag(layout, 10, 400);
		assertEquals(1, refreshes);
		assertEquals(0, loads);
	}

	@Test
	public void releaseAfterLongPullUpLoadsMore() {
		PullToRefreshLayout layout = newLayout();
		drag(layout, 400, 10);
		assertEquals(1, loads);
		assertEquals(0, refreshes);
	}
}

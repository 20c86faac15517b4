/*
 * Pull-to-refresh handler for WaitRetreatActivity: pulling down reloads page 0, and pulling up
 * increments totalPages, used here as the current page counter, then fetches that page while
 * loadedPageSize is larger.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/** Attention to the list refresh, loading the next page */
	class WaitRetreatRefreshListener implements OnRefreshListener2<ListView> {
		final WaitRetreatActivity activity;
		WaitRetreatRefreshListener(WaitRetreatActivity activity){
			this.activity = activity;
		}
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.getRetreatData(0);
			activity.listView.onRefreshComplete();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// With loadedPageSize 3, totalPages 2 becomes 3, which is not smaller, so the no-more
			// dialog shows and the counter stays at 3.
			activity.totalPages++;
			if(activity.loadedPageSize > activity.totalPages){
				activity.getRetreatData(activity.totalPages);
			} else {
				DialogUtil.show(activity,R.string.nomore);
				activity.listView.onRefreshComplete();
			}
		}
	}

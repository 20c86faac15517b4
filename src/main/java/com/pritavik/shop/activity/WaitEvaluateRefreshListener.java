/*
 * Pull-to-refresh handler for WaitEvaluateActivity's list: pulling down reloads page 0, and
 * pulling up advances loadedCount and requests that page while it stays below totalPages.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/** Attention to the list refresh, loading the next page */
	class WaitEvaluateRefreshListener implements OnRefreshListener2<ListView> {
		final WaitEvaluateActivity activity;
		WaitEvaluateRefreshListener(WaitEvaluateActivity activity){
			this.activity = activity;
		}
		@Override
	    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.loadEvaluates(0);
			// The refresh indicator ends right away rather than after the reply arrives.
			activity.evaluateListView.onRefreshComplete();
	    }

		@Override
	    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// The counter moves before the check: with totalPages 3, loadedCount 1 becomes 2 and
			// page 2 loads; from 2 it becomes 3, the no-more dialog shows and the counter stays
			// raised.
			activity.loadedCount++;
			if(activity.totalPages>activity.loadedCount) {
				activity.loadEvaluates(activity.loadedCount);
			} else {
				DialogUtil.show(activity,R.string.nomore);
				activity.evaluateListView.onRefreshComplete();
			}
	    }
		
	}

/*
 * Pull-to-refresh handler for WaitReceiveActivity's list: pulling down reloads page 0 through
 * getData, and pulling up increments loadedCount and fetches that page only while pageSize exceeds
 * it.
 */
package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/** 添加列表刷新事件,加载下一页 */
	class WaitReceiveRefreshListener implements OnRefreshListener2<ListView> {
		final WaitReceiveActivity activity;
		WaitReceiveRefreshListener(WaitReceiveActivity activity){
			this.activity = activity;
		}
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.getData(0);
			activity.listView.onRefreshComplete();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.loadedCount++;
			// pageSize holds the page total from the last reply, so pageSize 2 allows page 1 and
			// stops at page 2.
			if(activity.pageSize > activity.loadedCount){
				activity.getData(activity.loadedCount);
			} else {
				DialogUtil.show(activity,R.string.nomore);
				activity.listView.onRefreshComplete();
			}
		}
	}

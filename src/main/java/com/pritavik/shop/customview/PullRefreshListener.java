package com.pritavik.shop.customview;

/**
 * Told by PullToRefreshLayout when the user lets go after pulling far enough: down to refresh,
 * up to load more. Each call is answered with the layout's refreshFinish or loadmoreFinish.
 */
public interface PullRefreshListener {
	void onRefresh(PullToRefreshLayout pullToRefreshLayout);

	void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}

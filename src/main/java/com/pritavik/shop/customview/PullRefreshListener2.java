package com.pritavik.shop.customview;

/**
 * Told by RefreshableView when the user has pulled its list down and let go. It runs on a
 * background thread and ends with the view's finishRefreshing().
 */
public interface PullRefreshListener2 {
	void onRefresh();
}

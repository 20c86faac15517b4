/*
 * Pull-to-refresh callback for the home screen: waits one second, posts a RefreshRunnable to the
 * UI thread to re-request page one, then calls finishRefreshing.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.customview.PullRefreshListener2;
import com.pritavik.shop.util.AppUtil;

/**
 * 回调接口 下拉刷新
 * 
 * @NotePath com.pritavik.shop.cart.HomeRefreshListener
 * 
 */
class HomeRefreshListener implements PullRefreshListener2 {

	final HomeFragment fragment;

	 HomeRefreshListener(HomeFragment homeFragment) {
		fragment = homeFragment;
	}

	@Override
	public void onRefresh() {
		try {
			Thread.sleep(1000);
			AppUtil.runOnUiThread(new RefreshRunnable(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
			// On interrupt the refresh is finished here and again after the catch.
			fragment.refreshView.finishRefreshing();
		}
		/**
		 * 处理完成后调用 RefreshableView的finishRefreshing()方法 刷新完成
		 */
		fragment.refreshView.finishRefreshing();
	}
}

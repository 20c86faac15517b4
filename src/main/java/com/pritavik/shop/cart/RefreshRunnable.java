/*
 * Posted to the UI thread by HomeRefreshListener; running it re-requests the home page through the
 * owning fragment's requestHomeData.
 */
package com.pritavik.shop.cart;

/**
 * run 刷新
 * 
 * @NotePath com.pritavik.shop.cart.RefreshRunnable
 * 
 */
class RefreshRunnable implements Runnable {

	private final HomeRefreshListener refreshListener;

	RefreshRunnable(HomeRefreshListener homeRefresh) {
		refreshListener = homeRefresh;
	}

	@Override
	public void run() {
		refreshListener.fragment.requestHomeData();// 重新刷新
	}
}

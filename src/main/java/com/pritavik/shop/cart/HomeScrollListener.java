/*
 * Tracks whether the home list has scrolled past its header and shows the back-to-top button only
 * when scrolling stops there.
 */
package com.pritavik.shop.cart;

import android.view.View;
import android.widget.AbsListView;

/**
 * 滚动条
 * 
 * @NotePath com.pritavik.shop.cart.HomeScrollListener
 * 
 */
class HomeScrollListener implements AbsListView.OnScrollListener {
	final HomeFragment homeFragment;
	 HomeScrollListener(HomeFragment fragment) {
		homeFragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Returning here keeps the modulo below from dividing by zero when nothing is visible.
		if (visibleItemCount == 0) {
			return;
		}
		// Example: 20 items with 6 visible gives 20 % 6 = 2, so the flag is set once the first
		// visible row is past index 2.
		if (firstVisibleItem > (totalItemCount % visibleItemCount)) {
			homeFragment.scrolledPastHeader = true;
		} else {
			homeFragment.scrolledPastHeader = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:// 空闲状态
			if (homeFragment.scrolledPastHeader) {
				homeFragment.backToTopView.setVisibility(View.VISIBLE);
			} else {
				homeFragment.backToTopView.setVisibility(View.INVISIBLE);
			}
			break;
		// Any drag or fling clears the flag and hides the button; onScroll may set the flag again
		// while moving, and the idle state decides visibility.
		case SCROLL_STATE_TOUCH_SCROLL:// 滚动状态
		case SCROLL_STATE_FLING:// 惯性滑动
			homeFragment.scrolledPastHeader = false;
			View backToTopView = homeFragment.backToTopView;
			if (backToTopView.getVisibility() == View.VISIBLE) {
				backToTopView.setVisibility(View.INVISIBLE);
			}
			break;
		default:
			break;
		}
	}
}

/*
 * Finishes a cart pull-to-refresh: resets and reloads the cart, ends the refresh and restores the
 * list position; the message content is ignored.
 */
package com.pritavik.shop.cart;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class RefreshHandler extends Handler{

	private  final CartFragment mcCartFragment;
	private final com.pritavik.shop.customview.PullToRefreshLayout pullToRefreshLayout;

	RefreshHandler(CartFragment cartFragmentOwner, com.pritavik.shop.customview.PullToRefreshLayout pullToRefresh) {
		mcCartFragment = cartFragmentOwner;
		pullToRefreshLayout = pullToRefresh;
	}

	@Override
	public void handleMessage(Message msg) {
		mcCartFragment.resetView();
		mcCartFragment.scrollFrag = true;
		mcCartFragment.getGoodsCart();
		pullToRefreshLayout.refreshFinish(0);
		// lastPosition 5 selects row 4; values of 1 or less leave the selection unchanged.
		if (mcCartFragment.lastPosition > 1) {
			mcCartFragment.mListView.setSelection(mcCartFragment.lastPosition - 1);
		}
		Log.i("INFO", "onRefresh");
	}
}

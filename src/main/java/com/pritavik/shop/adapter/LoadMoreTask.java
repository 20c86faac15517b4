/*
 * Fetches the next page on a pool thread after a 50 ms pause, then posts either the result or the
 * failure to the UI thread. The finally block clears the adapter's loadTask, so loadNextPage
 * ignores further requests until this run ends.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.util.AppUtil;

import java.util.List;

class LoadMoreTask implements Runnable {
	final PagedListAdapter adapter;

	LoadMoreTask(PagedListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(50);
			List result = adapter.fetchNextPage();
			AppUtil.runOnUiThread(new LoadMoreResultTask(this, result));
		} catch (Exception e) {
			AppUtil.runOnUiThread(new LoadMoreFailTask(this));
		} finally {
			adapter.loadTask = null;
		}
	}
}

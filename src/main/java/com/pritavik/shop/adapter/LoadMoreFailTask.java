/*
 * Runs on the UI thread after a page load throws and sets the footer to state 1, the only state in
 * which tapping the footer retries the load.
 */
package com.pritavik.shop.adapter;

class LoadMoreFailTask implements Runnable {
	final LoadMoreTask task;

	LoadMoreFailTask(LoadMoreTask task) {
		super();
		this.task = task;
	}

	@Override
	public void run() {
		task.adapter.getFooterHolder().setData(1);
	}
}

package com.pritavik.shop.adapter;

import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.DialogUtil;

import java.util.List;

class LoadMoreResultTask implements Runnable {
	final LoadMoreTask task;
	private final List result;

	LoadMoreResultTask(LoadMoreTask task, List result) {
		super();
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null && result.size() != 0) {
			// Sets the footer to state 2 once the item count divided by 6 goes over getPageCount().
			// With the default page count of 0, any list of 6 or more items qualifies.
			if (task.adapter.items.size() / 6 > task.adapter.getPageCount()) {
				task.adapter.getFooterHolder().setData(2);
			} else {
				task.adapter.getFooterHolder().setData(0);
			}
			// The items are appended before the refresh so the new rows appear in the list.
			task.adapter.items.addAll(result);
			task.adapter.notifyDataSetChanged();
		} else {
			DialogUtil.show(AppUtil.getContext(), "已到最后一页");
			task.adapter.getFooterHolder().setData(2);
		}
	}
}

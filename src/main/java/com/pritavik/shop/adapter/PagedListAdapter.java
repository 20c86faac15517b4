/*
 * Base adapter for a list that shows the data rows plus one footer row and loads further pages
 * when the footer appears. Binding the footer calls loadNextPage, which starts a LoadMoreTask on
 * the long-run pool unless one is already in flight. LoadMoreResultTask appends the page and sets
 * the footer state. LoadMoreFailTask sets state 1, and tapping the footer in that state retries.
 * Subclasses supply createDataHolder and may override fetchNextPage, getPageCount,
 * isLoadMoreEnabled, getDataViewType and onDataItemClick.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.pritavik.shop.thread.ThreadPools;
import com.pritavik.shop.view.BaseHolder;
import com.pritavik.shop.view.StateHolder;

import java.util.List;

public abstract class PagedListAdapter<T> extends BaseAdapter implements AdapterView.OnItemClickListener {
	protected List<T> items;
	private Context context;
	//如果要支持多种类型的view
	private final int footerViewType = 0;
	private final int normalViewType = 1;
	/**
	 * This stays non-null while a load is running and is reset in LoadMoreTask's finally block.
	 */
	LoadMoreTask loadTask;
	protected StateHolder footerHolder;
	private AbsListView listView;

	public PagedListAdapter(Context context, AbsListView listView, List<T> items2) {
		super();
		this.context = context;
		this.items = items2;
		this.listView = listView; 
		// The adapter registers itself as the list's click handler so footer taps can trigger
		// retries.
		listView.setOnItemClickListener(this); 
	}

	/**
	 * 抽象方法 提供数据展示的item
	 */
	protected abstract BaseHolder<T> createDataHolder(int position);

	/**
	 * 执行加载下一页的操作
	 */
	protected List<T> fetchNextPage() {
		// Returning null makes LoadMoreResultTask treat the list as complete and show the
		// last-page message.
		return null;
	}
	private void loadNextPage() {
		if (loadTask == null) {
			this.loadTask = new LoadMoreTask(this);
			ThreadPools.getLongRunPool().execute(loadTask);
		}
	}

	/**
	 * LoadMoreResultTask sets the footer to state 2 once the item count divided by 6 exceeds this
	 * value.
	 */
	protected int getPageCount() {
		return 0;
	}
	/**
	 * A single StateHolder is created lazily and shared by every footer bind and by the load
	 * tasks.
	 */
	final StateHolder getFooterHolder() {
		if (footerHolder == null) {
			footerHolder = new StateHolder();
		}
		return footerHolder;
	}

	protected int getDataViewType(int position) {
		return normalViewType;
	}

	/**
	 * By default this only looks up the tapped item through the parent's adapter; subclasses
	 * override it to handle data row taps.
	 */
	protected void onDataItemClick(AdapterView<?> parent, View view, int position, long id) {
		@SuppressWarnings("rawtypes")
		Adapter adapter = (Adapter) parent.getAdapter(); 
		Object obj = adapter.getItem(position); 
	}

	@SuppressWarnings("unchecked")
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	public int getCount() {
		// One extra row is reserved for the footer, so 10 items give 11 rows with the footer at
		// position 10. A null list gives 0 rows and no footer.
		return items != null ? items.size() + 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the last position is the footer; every other position is typed by getDataViewType.
		return position == getCount() - 1 ? footerViewType : getDataViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseHolder holder = null;
		if (convertView == null) {
			if (getItemViewType(position) == footerViewType) {
				holder = getFooterHolder();
			} else { 
				holder = (BaseHolder) createDataHolder(position);
			}
			// A recycled row takes its holder from the view's tag instead of building a new one.
			convertView = holder.getRootView();

		} else {
			holder = (BaseHolder) convertView.getTag();
		}
		if (getItemViewType(position) == footerViewType) {
			if (isLoadMoreEnabled()) { 
				// Every footer bind calls this, but a second load is not started while loadTask is
				// set.
				loadNextPage();
			} else {
				// When loading is disabled, the footer goes straight to state 2.
				getFooterHolder().setData(2);
			}
		} else {
			holder.setData(items.get(position));
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount() + 1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listView instanceof ListView) {
			// ListView counts header views in click positions, so they are subtracted first. With
			// one header, a tap at position 3 maps to item 2.
			position -= ((ListView) listView).getHeaderViewsCount();
		}
		if (getItemViewType(position) == footerViewType) {
			// Only the failed state 1 retries, and it resets the footer to state 0 before
			// reloading.
			if (getFooterHolder().getCurrentState() == 1) {
				getFooterHolder().setData(0);
				loadNextPage();
			}
		} else { 
			onDataItemClick(parent, view, position, id);
		}
	}
}

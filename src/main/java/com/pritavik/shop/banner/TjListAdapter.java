/*
 * A recommended-goods list on the paged base adapter, where every data row gets a GoodsHolder.
 * Each new holder is added to recycledItems. Because the adapter registers itself as the
 * ListView's RecyclerListener, a row moved to the scrap heap has its holder removed again, so the
 * list holds the holders of rows in use.
 */
package com.pritavik.shop.banner;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.pritavik.shop.adapter.PagedListAdapter;
import com.pritavik.shop.model.Home.TjDataBean;
import com.pritavik.shop.view.BaseHolder;
import com.pritavik.shop.view.GoodsHolder;

import java.util.LinkedList;
import java.util.List;

/**
 * 推荐列表适配器 
 *
 */
public class TjListAdapter extends PagedListAdapter<TjDataBean> implements AbsListView.RecyclerListener {
	private Context context3=null;


	// 该队列存储了当前ListView中使用中的列表项 Holder，移入回收堆时移除
	private List<GoodsHolder> recycledItems = new LinkedList<GoodsHolder>();

	public TjListAdapter(Context context, AbsListView listView,
			List<TjDataBean> list) {
		super(context, listView, list);
		context3=context;
		// 配置 ListView 回收监听，以便释放 Holder
		listView.setRecyclerListener(this);
	}

	@Override
	protected BaseHolder<TjDataBean> createDataHolder(int position) {
		GoodsHolder holder = new GoodsHolder(context3);

			// This lock on the list itself matches the one in onMovedToScrapHeap, so adds and
			// removes never interleave.
			synchronized (recycledItems) {
				recycledItems.add(holder);
			}

		return holder;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		// 列表项被回收时移除对应的 Holder
		Object holder = view.getTag();
		// Views without a tag, or with a tag of another type, are ignored.
		if (holder != null && holder instanceof GoodsHolder) {
			synchronized (recycledItems) {
				// LinkedList.remove(Object) matches with equals and drops only the first
				// occurrence.
				recycledItems.remove((GoodsHolder) holder);
			}
		}
	}
}

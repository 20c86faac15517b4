/*
 * Pages the home product list through TjListAdapter, taking the page count from
 * HomeFragment.totalPage and asking the fragment for more items.
 */
package com.pritavik.shop.cart;

import android.content.Context;
import android.widget.AbsListView;

import com.pritavik.shop.banner.TjListAdapter;
import com.pritavik.shop.model.Home.TjDataBean;

import java.util.List;

/**
 * 首页商品列表的Adapter
 * 
 */
public class HomeListAdapter extends TjListAdapter {
	final HomeFragment owner;

	public HomeListAdapter(HomeFragment homeFragment, Context context,
			AbsListView listView, List<TjDataBean> items) {
		super(context, listView, items);
		this.owner = homeFragment;
	}

	@Override
	protected int getPageCount() {
		return owner.totalPage;
	}

	@Override
	protected List<TjDataBean> fetchNextPage() {
		// Passes the number of items already held, so the fragment can tell how far the list has
		// loaded.
		return owner.fetchPage(items.size());
	}

}

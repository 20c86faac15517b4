/*
 * Loading view that builds its content through its owner and fetches by passing the owner's
 * dataId, read at fetch time, to onLoadData.
 */
package com.pritavik.shop.cart;

import android.content.Context;
import android.view.View;

import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.loading.LoadingView;

class FieldIdLoadView extends LoadingView {
	final BaseLoadFragment owner;

	FieldIdLoadView(BaseLoadFragment owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected View createContentView() {
		return this.owner.createContentView();
	}

	@Override
	protected LoadResult fetchData() {
		return this.owner.onLoadData(this.owner.dataId);
	}
}

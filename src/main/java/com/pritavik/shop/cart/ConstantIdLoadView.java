/*
 * Loading view that builds its content through its owner and always fetches by passing a fixed id
 * string to onLoadData, ignoring the owner's dataId.
 */
package com.pritavik.shop.cart;

import android.content.Context;
import android.view.View;

import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.loading.LoadingView;

class ConstantIdLoadView extends LoadingView {
	final BaseLoadFragment owner;

	ConstantIdLoadView(BaseLoadFragment owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected View createContentView() {
		return this.owner.createContentView();
	}

	@Override
	protected LoadResult fetchData() {
		return this.owner.onLoadData("66649");
	}
}

/*
 * Base class for view holders. The constructor builds the root view through createView and tags
 * that view with the holder, and setData stores the value and then calls bindData.
 */
package com.pritavik.shop.view;

import android.view.View;

/**
 * Holder的基类
 *
 * @param <T>
 */
public abstract class BaseHolder<T> {

	protected View rootView;
	protected T data;

	public BaseHolder() {
		// This call runs before subclass field initializers and constructor bodies, so createView
		// can't use subclass state, and an initialized subclass field would overwrite what
		// createView set.
		rootView = createView();
		rootView.setTag(this);
	}

	/** 绑定数据 */
	protected abstract void bindData(T data);

	/** 创建View */
	protected abstract View createView();

	public View getRootView() {
		return rootView;
	}

	public void setData(T data) {
		this.data = data;
		bindData(this.data);
	}
}

/*
 * Shows a loading page, then the content, empty or error page. A subclass supplies fetchData,
 * which runs on the long-running pool, and createContentView. loadData shows the loading page,
 * runs fetchData in the background, then on the main thread clears the busy flag and makes exactly
 * one page visible. An exception from fetchData counts as ERROR. A null return is handled like the
 * loading state, so the loading page stays visible.
 */
package com.pritavik.shop.loading;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.pritavik.shop.R;
import com.pritavik.shop.thread.ThreadPools;
import com.pritavik.shop.util.AppUtil;

/**
 * 先显示加载中, 在后台线程取数据, 再按结果显示内容、空页面或错误页面
 */
public abstract class LoadingView extends FrameLayout {

	private View loadingPage;
	private View errorPage;
	private View emptyPage;
	private View contentView;
	/**
	 * Stops a second load from starting until the current result has been shown. It is cleared
	 * only in the main-thread step.
	 */
	private boolean loading;

	public LoadingView(Context context) {
		super(context);
		// The layout must contain the three page ids used below.
		inflate(context, R.layout.loading_view, this);
		loadingPage = findViewById(R.id.loading_view_loading);
		errorPage = findViewById(R.id.loading_view_error);
		emptyPage = findViewById(R.id.loading_view_empty);
	}

	/** 内容视图, 每次加载成功后在主线程重新创建, 显示新取到的数据 */
	protected abstract View createContentView();

	/** 取数据, 在后台线程执行 */
	protected abstract LoadResult fetchData();

	/**
	 * 开始加载; 正在加载时再次调用不做任何事
	 */
	public void loadData() {
		if (loading) {
			return;
		}
		loading = true;
		showPage(null);
		ThreadPools.getLongRunPool().execute(new Runnable() {
			@Override
			public void run() {
				LoadResult fetched;
				try {
					fetched = fetchData();
				} catch (Exception e) {
					e.printStackTrace();
					fetched = LoadResult.ERROR;
				}
				// Copied into a final local so the main-thread Runnable can capture it.
				final LoadResult result = fetched;
				AppUtil.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						loading = false;
						showPage(result);
					}
				});
			}
		});
	}

	/**
	 * null 表示加载中
	 */
	private void showPage(LoadResult result) {
		if (result == LoadResult.SUCCESS) {
			// The old content view is removed before a new one is added, so repeated successes do
			// not stack views.
			if (contentView != null) {
				removeView(contentView);
			}
			contentView = createContentView();
			if (contentView != null) {
				addView(contentView);
			}
		}
		loadingPage.setVisibility(result == null ? VISIBLE : GONE);
		errorPage.setVisibility(result == LoadResult.ERROR ? VISIBLE : GONE);
		emptyPage.setVisibility(result == LoadResult.EMPTY ? VISIBLE : GONE);
		if (contentView != null) {
			// After a failed reload, the earlier content view is kept but hidden.
			contentView.setVisibility(result == LoadResult.SUCCESS ? VISIBLE : GONE);
		}
	}
}

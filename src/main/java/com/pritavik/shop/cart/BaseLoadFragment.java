/*
 * Wraps a subclass's content in a LoadingView that is created on first use and then reused.
 * onCreateView creates one that fetches with a fixed id, and loadData creates one that fetches
 * with dataId; whichever runs first wins. The view calls back into createContentView and
 * onLoadData. getLoadResult turns a fetched object into EMPTY or SUCCESS.
 */
package com.pritavik.shop.cart;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.loading.LoadingView;
import com.pritavik.shop.util.AppUtil;

import java.util.List;
import java.util.Map;

public abstract class BaseLoadFragment extends Fragment{
	String dataId;
	private LoadingView loadingView;
	protected abstract View createContentView();
	
	/**
	 * null, an empty List or an empty Map give EMPTY; any other object gives SUCCESS.
	 */
	protected LoadResult getLoadResult(Object result){
		LoadResult loadResult;
		if (result == null) loadResult = LoadResult.EMPTY;
		else if (result instanceof List<?> && ((List<?>) result).size() == 0) loadResult = LoadResult.EMPTY;
		else if(result instanceof Map<?, ?> && ((Map<?,?>) result).size() == 0)loadResult = LoadResult.EMPTY;
		else loadResult = LoadResult.SUCCESS;
		return loadResult;
	}
	
	public void loadData(){
		if(loadingView != null){
			loadingView.loadData();
		}else {
			try {
				Context context = AppUtil.getContext();
				loadingView = new FieldIdLoadView(this, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			loadingView.loadData();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(loadingView == null){
			try {
				Context context = AppUtil.getContext();
				loadingView = new ConstantIdLoadView(this, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else {
			// A reused view may still sit in an earlier container, so it is detached first,
			// because a view can have only one parent.
			ViewParent parent = loadingView.getParent();
			if(parent != null && parent instanceof ViewGroup){
				((ViewGroup) parent).removeView(loadingView);
			}
		}
		return loadingView;
	}
	
	public abstract LoadResult onLoadData(String dataId);
}

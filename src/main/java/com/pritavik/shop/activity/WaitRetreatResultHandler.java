/*
 * Applies one page of RetreatGoods results to WaitRetreatActivity. Each handler keeps the page
 * index it was created for; page 0 creates a new RetreatAdapter over retreatItems, while later
 * pages append to that list and notify the existing adapter. A failed reply rolls totalPages back
 * so the page can be asked for again, but a parse exception only ends the refresh. totalCount
 * keeps the last adapter position for scrolling after a one-item page.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.RetreatAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.retreat.RetreatGoods;
import com.pritavik.shop.util.DialogUtil;

/** Handling server requests network results */
	class WaitRetreatResultHandler implements ResultCallback {
		final WaitRetreatActivity activity;
		private final int pageIndex;
		WaitRetreatResultHandler(WaitRetreatActivity activity, int pageIndex){
			this.activity = activity;
			this.pageIndex = pageIndex;
		}
		@Override
		public void handleResult(String result) {
			activity.loadingDialog.dismiss();
			if (result == null || result.equals("")|| result.equals("doPostError")) {
				// Undoes the pull-up increment so the failed page can be requested again.
				--activity.totalPages;
				DialogUtil.show(activity,"请求出错,可能是网络的原因");
				activity.listView.onRefreshComplete();
				return;
			}
			try {
				activity.retreatGoods = JSON.parseObject(result, RetreatGoods.class);
				// loadedPageSize changes only when the page has items; an empty page keeps the
				// earlier limit.
				if(activity.retreatGoods.getGoodsReturnItem().size()>0){
					activity.loadedPageSize = activity.retreatGoods.getPageTotal();
					int retreatCount = activity.retreatGoods.getGoodsReturnItem().size();
					activity.retreatItems.addAll(activity.retreatGoods.getGoodsReturnItem());
					// Hides the empty view once any items arrive.
					activity.contentLayout.setVisibility(View.GONE);
					if(pageIndex>0){
						activity.listView.onRefreshComplete();
						activity.retreatAdapter.notifyDataSetChanged();
						if(retreatCount == 1){
							// totalCount still holds the previous last position: after 5 rows it
							// is 4, so one new item moves the selection to 3.
							activity.listView.getRefreshableView().setSelection(activity.totalCount-1);
						}
						activity.totalCount = activity.retreatAdapter.getCount()-1;
					}else{
						activity.retreatAdapter = new RetreatAdapter(activity,activity.retreatItems);
						activity.listView.setAdapter(activity.retreatAdapter);
						activity.totalCount = activity.retreatAdapter.getCount()-1;
					}
				} else {
					activity.contentLayout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				// Parse errors end the refresh but keep totalPages raised.
				activity.listView.onRefreshComplete();
			}
		}
	}

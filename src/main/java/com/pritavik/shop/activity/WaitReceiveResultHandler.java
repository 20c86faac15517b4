/*
 * Applies one page of order results to WaitReceiveActivity. Each handler knows the page index it
 * was created for; page 0 builds a new adapter over shopInfoList, while later pages append to that
 * list and notify the existing adapter. On failure it rolls back loadedCount so the next pull-up
 * asks for the same page again. lastPage keeps the last adapter position for scrolling after a
 * one-row page.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.WaitReceiveAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveManage;
import com.pritavik.shop.util.DialogUtil;

/** Handle network request result */
	class WaitReceiveResultHandler implements ResultCallback {
		final WaitReceiveActivity activity;
		private final int pageIndex;
		WaitReceiveResultHandler(WaitReceiveActivity activity, int pageIndex){
			this.activity = activity;
			this.pageIndex = pageIndex;
		}
		@Override
		public void handleResult(String result) {
			// The loading dialog is dismissed on every path, errors included.
			activity.loadingDialog.dismiss();
			if (result == null || result.equals("")|| result == "doPostError") {
				// Undoes the increment made by the pull-up listener.
				--activity.loadedCount;
				DialogUtil.show(activity,"请求出错,可能是网络的原因");
				activity.listView.onRefreshComplete();
				return;
			}
			try {
				activity.receiveManage = JSON.parseObject(result, ReceiveManage.class);
				// pageSize is updated before the empty check, so even an empty page changes the
				// pull-up limit.
				activity.pageSize = activity.receiveManage.getPageTotal();
				int receiveCount = activity.receiveManage.getOrderForms().size();
				// This handler never clears shopInfoList; it only appends, on page 0 as well.
				activity.shopInfoList.addAll(activity.receiveManage.getOrderForms());
				if(activity.receiveManage.getOrderForms().size()>0) {
					if(pageIndex>0){
						activity.listView.onRefreshComplete();
						activity.receiveAdapter.notifyDataSetChanged();
						// With one new row the list jumps to the previous last position: after 10
						// rows lastPage is 9 and the selection becomes 8.
						if(receiveCount == 1){
							activity.listView.getRefreshableView().setSelection(activity.lastPage-1);
						}
						activity.lastPage = activity.receiveAdapter.getCount()-1;
					}else{
						
						activity.receiveAdapter = new WaitReceiveAdapter(activity,activity.shopInfoList);
						activity.listView.setAdapter(activity.receiveAdapter);
						activity.lastPage = activity.receiveAdapter.getCount()-1;
					}
					
				} else {
					// An empty page makes contentLayout visible.
					activity.contentLayout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				// Parse failures roll back the page counter the same way as network failures.
				--activity.loadedCount;
				DialogUtil.show(activity,"请求出错,可能是网络的原因");
				activity.listView.onRefreshComplete();
				
			}
		}
	}

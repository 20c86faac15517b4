/*
 * Handles the reply for one page of account deposit records by parsing it into the activity's
 * Account and appending its entries to the shared predepositList. Page 0 resets the list and
 * lastPage and installs a fresh PredepositAdapter on the list view. Later pages re-show the
 * accumulated list instead. A null, empty or error reply, or a parse failure, shows a dialog and
 * ends the pull-to-refresh through loadFailed.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.adapter.PredepositAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.Account;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.JsonUtils;

import java.util.List;

class AccountDetailsLoadHandler implements ResultCallback {

	final AccountDetailsActivity activity;
	/**
	 * Zero-based page this request asked for: 0 is a first load or refresh, and anything higher is
	 * a pull-up load.
	 */
	private final int pageIndex;

	AccountDetailsLoadHandler(AccountDetailsActivity accountDetailsActivity,
			int pageIndex) {
		this.activity = accountDetailsActivity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void handleResult(String result) {
		if (result == null || result.equals("") || result == "doPostError") {
			DialogUtil.show(activity, "请求出错,可能是网络的原因");
			loadFailed();
			return;
		}
		try {
			activity.account = JsonUtils.fromJson(result, Account.class);
			activity.totalPages = activity.account.getPageTotal();
			List<Account.PredepositEntity> retList =activity.account.getPredeposit();
			if (pageIndex == 0) {
				activity.predepositList.clear();
				activity.lastPage = 0;
			}
			activity.predepositList.addAll(retList);
			if (pageIndex > 0) {
				// 加载更多
				activity.showList(activity.predepositList);
				activity.selectedPosition = activity.adapter.getCount() - 1;
			} else {
				activity.adapter = new PredepositAdapter(activity,retList);
				activity.listView.setAdapter(activity.adapter);
				activity.selectedPosition = activity.adapter.getCount() - 1;
			}
		} catch (Exception e) {
			DialogUtil.show(activity, "解析错误");
			loadFailed();
		}
	}

	/** Ends the refresh; a failed pull-up page is asked for again on the next pull-up. */
	private void loadFailed() {
		if (pageIndex > 0) {
			activity.lastPage--;
		}
		activity.listView.onRefreshComplete();
	}

}

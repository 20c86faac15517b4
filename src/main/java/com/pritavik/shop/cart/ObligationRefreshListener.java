/*
 * Handles pulls on the unpaid orders list. Pull-down reloads page 0, and pull-up moves pageIndex
 * forward and fetches that page while it stays below totalPages.
 */
package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

/**
 * 监听Listview的状态
 * <p/>
 * 以及上拉和下拉事件
 */
class ObligationRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final ObligationFragment owner;

    ObligationRefreshListener(ObligationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {

        owner.getObligationData(0);

        owner.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {

        // 加载下一页的数据
        owner.pageIndex++;
        // Example with totalPages 2 and pageIndex 0: the first pull fetches page 1, and the next
        // makes pageIndex 2 and shows the end message. A failed fetch lowers pageIndex again in
        // ObligationResultHandler.
        if (owner.totalPages > owner.pageIndex) {
            owner.getObligationData(owner.pageIndex);
        } else {
            DialogUtil.show(owner.getActivity(), R.string.end_page);
            owner.listView.onRefreshComplete();
        }
    }

}

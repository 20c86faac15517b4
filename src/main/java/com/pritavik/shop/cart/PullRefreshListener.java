/*
 * Paging handler for AllOrderFragment's pull-to-refresh list. Pulling down calls loadOrders(0) and
 * closes the header at once. Pulling up raises pageIndex and calls loadOrders with it only while
 * pageCount is greater.
 */
package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class PullRefreshListener implements OnRefreshListener2<ListView> {
    final AllOrderFragment fragment;

    PullRefreshListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pull) {
        fragment.loadOrders(0);
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pull) {
        fragment.pageIndex++;
        // With pageCount 2, the first pull-up makes pageIndex 1 and loads it. The next makes it 2,
        // fails this check and shows the end-of-data message.
        if (fragment.pageCount > fragment.pageIndex) {
            fragment.loadOrders(fragment.pageIndex);
        } else {
            DialogUtil.show(fragment.getActivity(),
                    R.string.shopping_cart_data_over);
            fragment.listView.onRefreshComplete();
        }
    }
}

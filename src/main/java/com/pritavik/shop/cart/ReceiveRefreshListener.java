/*
 * Drives ReceiveFragment's paging. A pull down reloads page 0 and closes the header at once. A
 * pull up raises currentPage and loads it only while it is below pageTotal; otherwise it shows the
 * end-of-data message.
 */
package com.pritavik.shop.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class ReceiveRefreshListener implements OnRefreshListener2<ListView> {
    final ReceiveFragment fragment;

    ReceiveRefreshListener(ReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pull) {
        fragment.loadOrders(0);
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pull) {
        // With pageTotal 1, the first pull-up makes currentPage 1, which is not below 1, so no
        // request is sent.
        fragment.currentPage++;
        if (fragment.pageTotal > fragment.currentPage) {
            fragment.loadOrders(fragment.currentPage);
        } else {
            DialogUtil.show(fragment.getActivity(),
                    R.string.shopping_cart_data_over);
            fragment.listView.onRefreshComplete();
        }
    }
}

/*
 * Handles an unpaid orders page reply. It parses the reply into ObligationManage, records the page
 * count, appends the orders to the fragment's list, and binds or refreshes the adapter. Page 0
 * binds a new adapter, while later pages notify the existing one. Failures lower pageIndex and
 * show a message.
 */
package com.pritavik.shop.cart;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationManage;
import com.pritavik.shop.util.DialogUtil;

/**
 * 拉取未付款订单结果回调
 */
class ObligationResultHandler implements ResultCallback {
    private final ObligationFragment owner;
    private final int pageRequested;

    ObligationResultHandler(ObligationFragment owner, int pageRequested) {
        this.owner = owner;
        this.pageRequested = pageRequested;
    }

    @Override
    public void handleResult(String result) {
        // Dismisses the dialog from the last page-0 load; later pages create none.
        owner.loadingDialog.dismiss();
        // Null or empty replies take the error branch.
        if (result != null && !result.equals("") && result != "doPostError") {
            // A parse or null error is treated as a failed request: the same page is tried again.
            try {
                owner.manage = JSON.parseObject(result,
                        ObligationManage.class);
                owner.totalPages = owner.manage.getPageTotal();
                // size is the count on this page alone, taken before the orders are appended.
                int size = owner.manage.getOrderForms()
                        .size();
                owner.orders.addAll(owner.manage.getOrderForms());
                if (owner.manage.getOrderForms().size() > 0) {
                    if (pageRequested > 0) {
                        owner.listView.onRefreshComplete();
                        owner.adapter.notifyDataSetChanged();
                        // The list is scrolled only when the page brought a single order. Example:
                        // with 10 orders loaded, lastPosition is 9, so a one-order page selects
                        // index 8 and lastPosition then becomes 10.
                        if (size == 1) {
                            owner.listView
                                    .getRefreshableView()
                                    .setSelection(owner.lastPosition - 1);
                        }
                        owner.lastPosition = owner.adapter.getCount() - 1;
                    } else {
                        owner.adapter = new com.pritavik.shop.adapter.ObligationShopAdapter(
                                owner.getActivity(), owner.orders);
                        // 为ListView绑定Adapater
                        owner.listView.setAdapter(owner.adapter);
                        owner.lastPosition = owner.adapter.getCount() - 1;
                    }
                } else {
                    // A page with no orders shows the empty layout without hiding the list.
                    owner.emptyLayout
                            .setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                owner.pageIndex--;
                DialogUtil.show(owner.getActivity(), "解析错误");
                owner.listView.onRefreshComplete();
            }

        } else {
            // After a failed page-0 load, pageIndex is -1, so the next pull-up asks for page 0
            // again and clears the list.
            owner.pageIndex--;
            DialogUtil
                    .show(owner.getActivity(), "请求出错,可能是网络的原因");
            owner.listView.onRefreshComplete();
        }
    }
}

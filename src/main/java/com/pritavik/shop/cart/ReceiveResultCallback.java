/*
 * Handles the reply to one ReceiveFragment page request. A non-empty reply is parsed with fastjson
 * into ReceiveManage, pageTotal is stored and the order forms are appended to receiveShops. Page 0
 * builds a new adapter, and later pages notify the existing one. An empty page shows the empty
 * view. A null, empty or error-marker reply steps currentPage back and shows an error message,
 * while an exception during parsing or updating is caught with no message and no page rollback.
 */
package com.pritavik.shop.cart;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.ReceiveShopAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveManage;
import com.pritavik.shop.util.DialogUtil;

class ReceiveResultCallback implements ResultCallback {
    final ReceiveFragment fragment;
    /**
     * Page this request asked for, fixed when the request was sent.
     */
    private final int currentPage;

    ReceiveResultCallback(ReceiveFragment fragment, int currentPage) {
        this.fragment = fragment;
        this.currentPage = currentPage;
    }

    @Override
    public void handleResult(String result) {
        // Dismissed before any other step, so the dialog closes whatever the outcome.
        fragment.loadingDialog.dismiss();
        if (null != result && !"".equals(result)
                && result != "doPostError") {
            try {
                fragment.receiveManage = JSON.parseObject(result,
                        ReceiveManage.class);
                // Stored before the rows are checked, so even an empty page updates the page
                // count.
                fragment.pageTotal = fragment.receiveManage.getPageTotal();
                int size = fragment.receiveManage.getOrderForms().size();
                fragment.receiveShops.addAll(fragment.receiveManage.getOrderForms());
                if (fragment.receiveManage.getOrderForms().size() > 0) {
                    if (currentPage > 0) {
                        fragment.listView.onRefreshComplete();
                        fragment.adapter.notifyDataSetChanged();
                        if (size == 1) {
                            ListView re_l = fragment.listView
                                    .getRefreshableView();
                            // A page with a single row moves the selection to the row before the
                            // previous last one; for example, lastPosition 4 selects row 3.
                            re_l.setSelection(fragment.lastPosition - 1);
                        }
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    } else {
                        fragment.adapter = new ReceiveShopAdapter(
                                fragment.getActivity(), fragment.receiveShops);
                        fragment.listView.setAdapter(fragment.adapter);
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    }
                } else {
                    // Shown for any empty page, first or later.
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        } else {
            fragment.currentPage = fragment.currentPage - 1;
            DialogUtil.show(fragment.getActivity(),
                    "请求出错,可能是网络的原因");
            fragment.listView.onRefreshComplete();
        }
    }
}

/*
 * Handles one page of the order list reply for AllOrderFragment, writing straight into the
 * fragment's fields. On success it parses the reply into EvaluateManage, stores pageCount and
 * appends the orders to shopInfos. Page 0 builds and sets a new adapter, and later pages only
 * refresh the existing one. On failure it steps the page counter back and shows an error.
 */
package com.pritavik.shop.cart;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.OrderListAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateManage;
import com.pritavik.shop.util.DialogUtil;

class OrderListCallback implements ResultCallback {
    final AllOrderFragment fragment;
    /**
     * The page this request asked for; 0 is the first load.
     */
    private final int pageIndex;

    OrderListCallback(AllOrderFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void handleResult(String result) {
        fragment.loadingDialog.dismiss();
        // An empty string or "doPostError" marks a failed request.
        if (!result.equals("") && !result.equals("doPostError")) {
            try {
                fragment.evaluateManage = JSON.parseObject(result, EvaluateManage.class);
                fragment.pageCount = fragment.evaluateManage.getPageTotal();
                fragment.shopInfos.addAll(fragment.evaluateManage.getOrderForms());
                if (pageIndex > 0) {
                    fragment.listView.onRefreshComplete();
                    fragment.orderAdapter.notifyDataSetChanged();
                } else {
                    fragment.orderAdapter = new OrderListAdapter(fragment.getActivity(), fragment.shopInfos);
                    fragment.listView.setAdapter(fragment.orderAdapter);
                }
                // Because shopInfos accumulates every page, the empty view shows only while no
                // orders have been loaded at all.
                fragment.emptyLayout.setVisibility(fragment.shopInfos.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
            }
        } else {
            if (pageIndex > 0) {
                // A failed later page takes fragment.pageIndex back by one; a failed first load
                // leaves it unchanged.
                fragment.pageIndex--;
            }
            DialogUtil.show(fragment.getActivity(), "请求出错,可能是网络的原因");
            fragment.listView.onRefreshComplete();
        }
    }
}

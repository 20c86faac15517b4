/*
 * Handles the reply to one EvaluateFragment page request. A usable reply is parsed with fastjson
 * into EvaluateManage, its order forms are appended to shopInfos and pageTotal is stored. Page 0
 * then builds a new adapter over shopInfos, while later pages notify the existing one. An empty
 * page shows the fragment's empty view, and an unusable reply or a parse failure steps currentPage
 * back and shows an error message.
 */
package com.pritavik.shop.cart;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.OrderListAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateManage;
import com.pritavik.shop.util.DialogUtil;

class EvaluateResultCallback implements ResultCallback {
    final EvaluateFragment fragment;
    /**
     * The page this request asked for, fixed at construction, so the branch below depends on the
     * request and not on the fragment's counter at reply time.
     */
    private final int currentPage;

    EvaluateResultCallback(EvaluateFragment fragment, int currentPage) {
        this.fragment = fragment;
        this.currentPage = currentPage;
    }

    @Override
    public void handleResult(String result) {
        // Dismissed first, so the dialog closes on every outcome.
        fragment.loadingDialog.dismiss();
        if (result != null && !result.equals("")
                && result != "doPostError") {
            try {
                fragment.evaluateManage = JSON.parseObject(result,
                        EvaluateManage.class);
                // Appended before the size check; an empty page adds nothing.
                fragment.shopInfos.addAll(fragment.evaluateManage.getOrderForms());
                int size = fragment.evaluateManage.getOrderForms().size();
                fragment.pageTotal = fragment.evaluateManage.getPageTotal();
                if (fragment.evaluateManage.getOrderForms().size() > 0) {
                    // Later pages reuse the adapter built over shopInfos on page 0, so notifying
                    // it is enough to show the appended rows.
                    if (currentPage > 0) {
                        fragment.listView.onRefreshComplete();
                        fragment.adapter.notifyDataSetChanged();
                        // When a page brings exactly one row, the selection moves to the row
                        // before the previous last one; for example, lastPosition 9 selects row 8.
                        if (size == 1) {
                            ListView listView_s = fragment.listView
                                    .getRefreshableView();
                            listView_s.setSelection(fragment.lastPosition - 1);
                        }
                        // Recorded as the new last index; for example, 11 rows give 10.
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    } else {
                        fragment.adapter = new OrderListAdapter(
                                fragment.getActivity(), fragment.shopInfos);
                        fragment.listView.setAdapter(fragment.adapter);
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    }
                } else {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Undoes the pull-up listener's increment, so the same page is asked for again on
                // the next pull.
                fragment.currentPage = fragment.currentPage - 1;
                DialogUtil.show(fragment.getActivity(),
                        "请求出错,可能是网络的原因");
                fragment.listView.onRefreshComplete();
            }
        } else {
            fragment.currentPage = fragment.currentPage - 1;
            DialogUtil.show(fragment.getActivity(),
                    "请求出错,可能是网络的原因");
            fragment.listView.onRefreshComplete();
        }
    }
}

/*
 * Handles the reply to one RetreatFragment request. A usable reply is parsed with fastjson into
 * RetreatGoods. If it holds rows, pageTotal is stored, the rows are appended to retreatItems and
 * the empty view is hidden; page 0 then builds a new adapter and later pages notify the existing
 * one. An empty page only shows the empty view. A null, empty or error-marker reply steps
 * currentPage back and shows a message, while exceptions during parsing or updating are caught
 * silently.
 */
package com.pritavik.shop.cart;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.FragmentRetreatAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.retreat.RetreatGoods;
import com.pritavik.shop.util.DialogUtil;

class RetreatResultCallback implements ResultCallback {
    final RetreatFragment fragment;
    /**
     * Page this request asked for, fixed at construction.
     */
    private final int currentPage;

    RetreatResultCallback(RetreatFragment fragment, int currentPage) {
        this.fragment = fragment;
        this.currentPage = currentPage;
    }

    @Override
    public void handleResult(String result) {
        // Dismissed first, so the dialog closes on every outcome.
        fragment.loadingDialog.dismiss();
        if (null != result && !"".equals(result)
                && !"doPostError".equals(result)) {
            try {
                fragment.retreatGoods = JSON.parseObject(result,
                        RetreatGoods.class);
                // Only a page with rows updates pageTotal, the list and the adapter; an empty page
                // leaves them as they were.
                if (fragment.retreatGoods.getGoodsReturnItem().size() > 0) {
                    fragment.pageTotal = fragment.retreatGoods.getPageTotal();
                    fragment.retreatItems.addAll(fragment.retreatGoods
                            .getGoodsReturnItem());
                    int size = fragment.retreatGoods.getGoodsReturnItem()
                            .size();
                    // Hidden whenever rows arrive, so an empty view shown by an earlier empty
                    // reply goes away after a later successful reload.
                    fragment.emptyView.setVisibility(View.GONE);
                    if (currentPage > 0) {
                        fragment.listView.onRefreshComplete();
                        fragment.adapter.notifyDataSetChanged();
                        if (size == 1) {
                            ListView listView_s = fragment.listView
                                    .getRefreshableView();
                            // With a single new row, the selection moves to the row before the
                            // previous last one; for example, lastPosition 6 selects row 5.
                            listView_s.setSelection(fragment.lastPosition - 1);
                        }
                        // New last index; for example, 8 rows give 7.
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    } else {
                        fragment.adapter = new FragmentRetreatAdapter(
                                fragment.getActivity(), fragment.retreatItems);
                        fragment.listView.setAdapter(fragment.adapter);
                        fragment.lastPosition = fragment.adapter.getCount() - 1;
                    }
                } else {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }

        } else {
            // Undoes the pull-up increment, so the same page is requested again on the next pull.
            fragment.currentPage = fragment.currentPage - 1;
            DialogUtil.show(fragment.getActivity(),
                    "请求出错,可能是网络的原因");
            fragment.listView.onRefreshComplete();
        }

    }
}

/*
 * Handles one page of orders for the evaluate list. It parses the reply, appends the orders to the
 * activity's list and records the page total. A first load (request type 0 or below) creates the
 * list adapter, while a later load refreshes the existing adapter and ends the pull indicator. An
 * empty page shows the header layout, and an error reply decrements the loaded-page counter and
 * ends the refresh.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.OrderListAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateManage;
import com.pritavik.shop.util.DialogUtil;

class WaitEvaluateResultHandler implements ResultCallback {
    final WaitEvaluateActivity activity;
    /**
     * Above zero marks a load after the first; zero or below builds the adapter from scratch.
     */
    private final int requestType;

    WaitEvaluateResultHandler(WaitEvaluateActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void handleResult(String result) {
        // The dialog is dismissed before any check, so it must already exist when any reply
        // arrives.
        activity.loadingDialog.dismiss();
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                // 解析json
                activity.evaluateManage = JSON.parseObject(result, EvaluateManage.class);
                // 返回请求是否有实际数据，如果因下拉刷新没有数据将不做界面变更处理
                int size = activity.evaluateManage.getOrderForms().size();
                // 初始化list
                activity.evaluateShopInfos.addAll(activity.evaluateManage.getOrderForms());
                // Orders are appended, never replaced, so rows from earlier pages stay in the
                // list.
                activity.totalPages = activity.evaluateManage.getPageTotal();

                // 加载
                if (activity.evaluateManage.getOrderForms().size() > 0) {
                    if (requestType > 0) {
                        // 下拉刷新
                        activity.evaluateListView.onRefreshComplete();
                        activity.evaluateLoader.notifyDataSetChanged();
                        // totalCount still holds the old last index here; for example, with 10
                        // rows before, it is 9, so row 8 is selected, and it then becomes 10 once
                        // the new row is counted.
                        if (size == 1) {
                            ListView listView = activity.evaluateListView.getRefreshableView();
                            listView.setSelection(activity.totalCount - 1);
                        }
                        activity.totalCount = activity.evaluateLoader.getCount() - 1;
                    } else {
                        // 初始化listview适配
                        activity.evaluateLoader = new OrderListAdapter(activity,
                                activity.evaluateShopInfos);

                        activity.evaluateListView.setAdapter(activity.evaluateLoader);
                        activity.totalCount = activity.evaluateLoader.getCount() - 1;
                    }
                } else {
                    // 没有数据
                    activity.headerLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        } else {
            // Decrements the activity's loaded-page counter when the request fails.
            activity.loadedCount--;
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
            // 请求错误上拉加载
            activity.evaluateListView.onRefreshComplete();
        }
    }
}

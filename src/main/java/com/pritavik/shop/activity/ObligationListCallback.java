/*
 * Loads a page of order forms into ObligationActivity's shopInfoList. When loadMode is not above
 * 0, a new adapter is built over the list. When loadMode is positive, the existing adapter is
 * refreshed and the pull list's refresh is marked complete. An empty page reveals listContainer,
 * and a failed reply steps pageNo back.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.ObligationAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationManage;
import com.pritavik.shop.util.DialogUtil;

final class ObligationListCallback implements ResultCallback{

    final ObligationActivity activity;

    ObligationListCallback(ObligationActivity activity, int loadMode){
        this.activity = activity;
        this.loadMode = loadMode;
    }

    private final int loadMode;

    @Override
    public void handleResult(String result) {
        // Dismissed before the reply is checked, so the dialog closes on success and failure
        // alike.
        activity.loadingDialog.dismiss();
        String response = result;
        if (response != null && !response.equals("") && response != "doPostError") {
            try {
                activity.  obligationManage = JSON.parseObject(response, ObligationManage.class);
                // pageCount takes the reply's page total.
                activity.  pageCount = activity.  obligationManage.getPageTotal();
                int size = activity.  obligationManage.getOrderForms().size();

                activity. shopInfoList.addAll(activity.  obligationManage.getOrderForms());
                if(activity.  obligationManage.getOrderForms().size()>0){
                    if(loadMode>0){
                        activity. pullListView.onRefreshComplete();
                        activity.  obligationAdapter.notifyDataSetChanged();
                        // Example: with scrollPosition 9 from the previous load, a one-item page
                        // selects row 8.
                        if(size == 1){
                            activity. pullListView.getRefreshableView().setSelection(activity.  scrollPosition-1);
                        }
                        // scrollPosition becomes the last adapter index, e.g. 10 items give 9.
                        activity.  scrollPosition = activity.  obligationAdapter.getCount() - 1;
                    }else{
                        activity.  obligationAdapter = new ObligationAdapter(activity, activity.  shopInfoList);
                        activity.  pullListView.setAdapter(activity.  obligationAdapter);
                        activity.  scrollPosition = activity.  obligationAdapter.getCount() - 1;
                    }
                }else{
                    activity.  listContainer.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {

            }

        } else {
            // The failed page is not counted, so pageNo goes back by one.
            activity.  pageNo--;
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
            activity.  pullListView.onRefreshComplete();
        }
    }
}

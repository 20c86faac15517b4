/*
 * Loads one page of HLDMingxi records into the activity's pull-to-refresh list. Page 0 rebuilds
 * the list and adapter from scratch; later pages append to activity.records and refresh the
 * existing adapter. Each success updates totalPages and lastPosition. A failed request or parse
 * shows a dialog and ends the refresh through loadFailed.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.adapter.PredepositAdapter2;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.HLDMingxiEntity;
import com.pritavik.shop.model.HLDMingxiEntity.PredepositEntity;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.JsonUtils;

import java.util.List;

class HLDMingxiDataCallback implements ResultCallback {
    final HLDMingxiActivity activity;
    private final int pageIndex;

    HLDMingxiDataCallback(HLDMingxiActivity hLDMingxiActivity, int i) {
        this.activity = hLDMingxiActivity;
        this.pageIndex = i;
    }

    @Override
    public void handleResult(String result) {
        if (result == null || result.equals("") || result == "doPostError") {
            DialogUtil.show(this.activity, "请求出错,可能是网络的原因");
            loadFailed();
            return;
        }
        try {
            this.activity.entity = JsonUtils.fromJson(result, HLDMingxiEntity.class);
            List<PredepositEntity> records = this.activity.entity.getPredeposit();
            // The pull-up handler reads totalPages to decide whether another page exists.
            this.activity.totalPages = this.activity.entity.getPageTotal();
            // Page 0 means a refresh, so earlier records are dropped
            if (this.pageIndex == 0) {
                this.activity.records.clear();
                this.activity.currentPage = 0;
            }
            // A missing predeposit list makes addAll throw, which falls through to the parse-error
            // branch.
            this.activity.records.addAll(records);
            if (this.pageIndex > 0) {
                this.activity.refreshAdapter(this.activity.records);
                // E.g. 20 rows give a lastPosition of 19.
                this.activity.lastPosition = this.activity.recordAdapter.getCount() - 1;
                return;
            }
            // The new adapter gets this page's list, the same rows that were just copied into
            // activity.records.
            this.activity.recordAdapter = new PredepositAdapter2(this.activity, records);
            this.activity.listView.setAdapter(this.activity.recordAdapter);
            this.activity.lastPosition = this.activity.recordAdapter.getCount() - 1;
        } catch (Exception e) {
            DialogUtil.show(this.activity, "解析错误");
            loadFailed();
        }
    }

    /** Ends the refresh; a failed pull-up page is asked for again on the next pull-up. */
    private void loadFailed() {
        if (this.pageIndex > 0) {
            this.activity.currentPage--;
        }
        this.activity.listView.onRefreshComplete();
    }
}

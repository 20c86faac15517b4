/*
 * Handles the collect-state reply by parsing it as an integer code, showing the matching message,
 * storing the code in the activity's collect status and redrawing the page with it. Codes 0 to 3
 * each have their own message, and any other value maps to -1 with a generic message. An error
 * reply skips all of this.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

class SuppliersStateResultHandler implements ResultCallback {
    final SuppliersActivity activity;

    SuppliersStateResultHandler(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        if (!result.equals("doPostError")) {
            // Non-numeric text is handled like any other unknown number. resetPage
            // runs for every parsed value, including -1.
            int isCollect = ConstantBean.parseInt(result, -1);
            if (isCollect == 0) {
                // Code 0 uses the activity's context field as the dialog host, while the other
                // branches pass the activity itself.
                DialogUtil.show(activity.context, R.string.collect_btn_nologin);
                activity.collectStatus = 0;
            } else if (isCollect == 1) {
                DialogUtil.show(activity, R.string.collect_btn_uncollect);
                activity.collectStatus = 1;
            } else if (isCollect == 2) {
                //删除收藏
                DialogUtil.show(activity, R.string.collect_btn_collect);
                activity.collectStatus = 2;
            } else if (isCollect == 3) {
                //已收藏
                DialogUtil.show(activity, R.string.collect_btn_collected);
                activity.collectStatus = 3;
            } else {
                DialogUtil.show(activity, R.string.logined_chice_text);
                activity.collectStatus = -1;
            }
            //回归原状
            activity.resetPage(activity.collectStatus);
        }
    }
}

/*
 * Goes back to the main screen from history, after setting the application-wide tag to 0 and type
 * to 1 before MainActivity starts.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.util.IntentUtil;

class ViewHistoryHomeClickListener implements View.OnClickListener {
    final ViewHistoryActivity activity;

    ViewHistoryHomeClickListener(ViewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        BaseApplication.setTag(0);
        BaseApplication.setType(1);
        IntentUtil.startActivity(activity, MainActivity.class);
    }
}

package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * Closes the progress dialog whatever the result was.
 */
class HLDTixianDismissCallback implements ResultCallback {
    final HLDTixianActivity activity;

    HLDTixianDismissCallback(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void handleResult(String result) {
        DialogUtil.dismissDialog();
    }
}

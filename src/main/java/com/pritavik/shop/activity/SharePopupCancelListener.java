/*
 * Closes the share popup when its cancel button is tapped; the popup must already be built by
 * ShareinitmPopupWindowView.
 */
package com.pritavik.shop.activity;

import android.view.View;

class SharePopupCancelListener implements View.OnClickListener {
    final BaseShareActivity activity;

    SharePopupCancelListener(BaseShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
    }

}

/*
 * On click, shows an ImageDialog in the translucent no-title style with an empty message and the
 * bargain activity's activityUrl.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ImageDialog;

class CouponClickListener implements View.OnClickListener {
    final BargainActivity activity;

    CouponClickListener(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageDialog dialog = new ImageDialog(activity, R.style.Translucent_NoTitle, "", activity.activityUrl);
        dialog.show();
    }

}

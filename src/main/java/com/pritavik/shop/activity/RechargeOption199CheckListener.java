/*
 * Makes the fourth denomination box act as one choice among six. When it is checked it unchecks
 * the other five, shows a payable amount of 199.5 yuan, and colours its own text white and the
 * others black.
 */
package com.pritavik.shop.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

class RechargeOption199CheckListener implements CompoundButton.OnCheckedChangeListener {
    final PrepaidrechargeActivity activity;

    RechargeOption199CheckListener(PrepaidrechargeActivity prepaidrechargeActivity) {
        activity = prepaidrechargeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean ischeck) {

        if (ischeck) {
            // Making the checked box unclickable stops the user from unchecking it directly, so
            // one option stays selected. It becomes clickable again when another option's listener
            // unchecks it and this method runs with ischeck false.
            activity.denomination4Box.setClickable(false);
            activity.denomination1Box.setChecked(false);
            activity.denomination2Box.setChecked(false);
            activity.denomination3Box.setChecked(false);
            activity.denomination5Box.setChecked(false);
            activity.denomination6Box.setChecked(false);
            activity.payInfoView.setText("应付款：199.5元");
            activity.denomination1Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination2Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination3Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination4Box.setTextColor(Color.parseColor("#FFFFFF"));
            activity.denomination5Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination6Box.setTextColor(Color.parseColor("#000000"));
        } else {
            activity.denomination4Box.setClickable(true);
        }
    }
}

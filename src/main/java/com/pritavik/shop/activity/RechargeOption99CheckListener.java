/*
 * Handles the third denomination box as one of six exclusive options. Checking it unchecks the
 * other five, shows a payable amount of 99.8 yuan, and makes its own text white and the others
 * black.
 */
package com.pritavik.shop.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

class RechargeOption99CheckListener implements CompoundButton.OnCheckedChangeListener{
    final PrepaidrechargeActivity activity;

    RechargeOption99CheckListener(PrepaidrechargeActivity prepaidrechargeActivity) {
        activity = prepaidrechargeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean ischeck) {
        if (ischeck) {
            // The selected box is made unclickable so that the user cannot clear the selection by
            // tapping it; it is made clickable again when another option's listener unchecks it,
            // calling this method with ischeck false.
            activity.denomination3Box.setClickable(false);
            activity.denomination1Box.setChecked(false);
            activity.denomination2Box.setChecked(false);
            activity.denomination4Box.setChecked(false);
            activity.denomination5Box.setChecked(false);
            activity.denomination6Box.setChecked(false);
            activity.payInfoView.setText("应付款：99.8元");
            activity.denomination1Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination2Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination3Box.setTextColor(Color.parseColor("#FFFFFF"));
            activity.denomination4Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination5Box.setTextColor(Color.parseColor("#000000"));
            activity.denomination6Box.setTextColor(Color.parseColor("#000000"));
        } else {
            activity.denomination3Box.setClickable(true);
        }
    }
}

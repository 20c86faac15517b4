/*
 * Closes ManageAdressActivity from its left button only when addressType is order or userInfo; any
 * other value leaves the screen open.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

final class AdressLeftBtnListener implements LeftButtonClickListener{

    final ManageAdressActivity activity;

    AdressLeftBtnListener(ManageAdressActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        // addressType must be non-null here.
        if(activity.addressType.equals("order")) {
            String orderAdressId = activity. selectedAddressId;
            activity.  finish();
        }

        if(activity.addressType.equals("userInfo")) {
            activity.  finish();
        }

    }
}

/*
 * Opens AddAdressActivity when the right button is pressed, without finishing the address list
 * screen.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.RightButtonClickListener;
import com.pritavik.shop.util.IntentUtil;

final class AdressRightBtnListener implements RightButtonClickListener{

    final ManageAdressActivity activity;

    AdressRightBtnListener(ManageAdressActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRightBtnClick(View v) {
        //跳转页面
        IntentUtil.startActivity(activity, AddAdressActivity.class);
    }
}

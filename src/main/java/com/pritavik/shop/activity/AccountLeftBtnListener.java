/*
 * Closes the account screen by finishing the held MyAccountAcivity when the custom view's left
 * button is pressed.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

final class AccountLeftBtnListener implements LeftButtonClickListener{

    final MyAccountAcivity activity;

    AccountLeftBtnListener(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

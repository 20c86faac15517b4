/*
 * Closes the MyCheckStand screen by finishing it when the custom view's left button is pressed.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

final class CheckStandLeftBtnListener implements LeftButtonClickListener{

    final MyCheckStand stand;

    CheckStandLeftBtnListener(MyCheckStand stand){
        this.stand = stand;
    }

    @Override
    public void onLeftBtnClick(View v) {
        stand.finish();
    }
}

/*
 * Closes MyHLDActivity by finishing it when the custom view's left button is pressed.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

final class HldLeftBtnListener implements LeftButtonClickListener{

    final MyHLDActivity activity;

    HldLeftBtnListener(MyHLDActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }
}

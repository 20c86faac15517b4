/*
 * Closes the account details screen when the title bar's left button is tapped, by finishing the
 * activity this listener was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class AccountDetailsTitleListener implements LeftButtonClickListener {

    final AccountDetailsActivity activity;

    AccountDetailsTitleListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftBtnClick(View v) {
        activity.finish();
    }

}

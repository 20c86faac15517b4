/*
 * On confirmation, logs the user out through the application object, opens LoginActivity and then
 * finishes the account screen. Because of the finish, the account screen is not left behind the
 * login screen.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.IntentUtil;

final class LogoutConfirmListener implements OnYesButtonClickListener {

    final MyAccountAcivity activity;

    LogoutConfirmListener(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void YesButtonListener() {
        BaseApplication.getApplication().logout();
        IntentUtil.startActivity(activity, LoginActivity.class);
        activity.finish();
    }
}

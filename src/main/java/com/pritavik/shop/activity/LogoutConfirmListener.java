package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.IntentUtil;

final class LogoutConfirmListener implements OnYesButtonClickListener {

    final MyAccountAcivity activity;

    LogoutConfirmListener(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void YesButtonListener() {
        LoginActivity.logout(activity);
        IntentUtil.startActivity(activity, LoginActivity.class);
        activity.finish();
    }
}

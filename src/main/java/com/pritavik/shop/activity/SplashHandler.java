/*
 * Routes splash-screen messages: what 1000 goes to the main screen, 1001 to the guide, and any
 * other value is ignored.
 */
package com.pritavik.shop.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

    private final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                activity.goToMain();
                break;
            case 1001:
                activity.goToGuide();
                break;
        }
        // The base Handler is still called after the switch, whatever the value of what.
        super.handleMessage(msg);
    }
}

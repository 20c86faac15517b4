/*
 * Pauses the banner's auto-scroll when a finger goes down on the pager and restarts it on lift or
 * cancel. Returning false lets the ViewPager handle the swipe itself.
 */
package com.pritavik.shop.view;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {

    final BannerHolder owner;

    BannerTouchListener(BannerHolder bannerHolder) {
        owner = bannerHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Cancel restarts scrolling too, so a gesture taken over by a parent view doesn't
            // leave the banner stopped.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                owner.autoScroller.start();
                break;
            case MotionEvent.ACTION_DOWN:
                owner.autoScroller.stop();
                break;
        }
        return false;
    }
}

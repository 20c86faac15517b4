/*
 * Keeps the order tab bar in step with the pager. When a page is selected, the cursor view slides
 * from the old tab to the new one. The selected tab's text then takes the highlight color and the
 * other four take the normal color. The tab width is copied from the activity once, and the last
 * selected page is tracked here, starting at 0.
 */
package com.pritavik.shop.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class AllOrderPageChangeListener implements OnPageChangeListener {

    final AllOrderActivity activity;

    /**
     * Copied once in the constructor, so a later change to activity.tabWidth is not seen here.
     */
    int tabWidth;
    /**
     * Index of the tab the cursor currently sits under. It starts at 0, the first tab.
     */
    int currentPosition;

    AllOrderPageChangeListener(AllOrderActivity activity) {
        this.activity = activity;
        this.tabWidth = activity.tabWidth;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int selPos) {
        // Slides horizontally from the old tab's x offset to the new one's. For example, with
        // tabWidth 120, moving from page 1 to page 3 runs the cursor from x=120 to x=360.
        Animation animation = new TranslateAnimation(currentPosition * tabWidth,
                selPos * tabWidth, 0, 0);
        // Updated only after the animation is built, because the animation must capture the old
        // position as its start.
        currentPosition = selPos;
        // fillAfter keeps the cursor drawn at the end position once the 200 ms animation finishes.
        animation.setFillAfter(true);
        animation.setDuration(200);
        activity.cursorView.startAnimation(animation);

        // Positions outside 0 to 4 change no colors.
        switch (selPos) {
            case 0:
                activity.allTab.setTextColor(activity.selectedColor);
                activity.pendingPayTab.setTextColor(activity.normalColor);
                activity.pendingShipTab.setTextColor(activity.normalColor);
                activity.pendingReceiveTab.setTextColor(activity.normalColor);
                activity.pendingCommentTab.setTextColor(activity.normalColor);
                break;
            case 1:
                activity.allTab.setTextColor(activity.normalColor);
                activity.pendingPayTab.setTextColor(activity.selectedColor);
                activity.pendingShipTab.setTextColor(activity.normalColor);
                activity.pendingReceiveTab.setTextColor(activity.normalColor);
                activity.pendingCommentTab.setTextColor(activity.normalColor);
                break;
            case 2:
                activity.allTab.setTextColor(activity.normalColor);
                activity.pendingPayTab.setTextColor(activity.normalColor);
                activity.pendingShipTab.setTextColor(activity.selectedColor);
                activity.pendingReceiveTab.setTextColor(activity.normalColor);
                activity.pendingCommentTab.setTextColor(activity.normalColor);
                break;
            case 3:
                activity.allTab.setTextColor(activity.normalColor);
                activity.pendingPayTab.setTextColor(activity.normalColor);
                activity.pendingShipTab.setTextColor(activity.normalColor);
                activity.pendingReceiveTab.setTextColor(activity.selectedColor);
                activity.pendingCommentTab.setTextColor(activity.normalColor);
                break;
            case 4:
                activity.allTab.setTextColor(activity.normalColor);
                activity.pendingPayTab.setTextColor(activity.normalColor);
                activity.pendingShipTab.setTextColor(activity.normalColor);
                activity.pendingReceiveTab.setTextColor(activity.normalColor);
                activity.pendingCommentTab.setTextColor(activity.selectedColor);
                break;
        }
    }
}

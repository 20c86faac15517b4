/*
 * Handles a tap on one of five order-status tabs of AllOrderActivity. It paints the tapped tab in
 * the activity's selectedColor and the other four in normalColor, then moves the activity's
 * viewPager to the page with the same index. Each tab gets its own instance, fixed to its index,
 * and every instance reads and writes the same views and colors held on the activity.
 */
package com.pritavik.shop.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final AllOrderActivity activity;
    /**
     * Used both to pick the switch case and as the viewPager page number, so tab order and page
     * order must match.
     */
    private int tabIndex;

    public TabClickListener(AllOrderActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        // Each case sets all five colors, which clears whichever tab was selected before; an index
        // outside 0 to 4 matches no case and leaves every color as it was.
        switch (tabIndex) {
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

        // Runs for any index, even one with no case above, so the page can change without any tab
        // being recolored.
        activity.viewPager.setCurrentItem(tabIndex);
    }
}

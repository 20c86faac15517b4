/*
 * Menu item handler for the second image viewer that toggles the pager lock, updates the item's
 * title and consumes the click by returning true.
 */
package com.pritavik.shop.activity;

import android.view.MenuItem;

class ViewPagerTwoMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final ViewPagerTwoActivity activity;

    ViewPagerTwoMenuItemListener(ViewPagerTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.toggleLock();
        activity.updateLockMenuTitle();
        return true;
    }
}

/*
 * Menu item handler for the image viewer that toggles the pager lock, updates the item's title,
 * and returns true to consume the click.
 */
package com.pritavik.shop.activity;

import android.view.MenuItem;

/**
 * 菜单选项
 *
 */
class ViewPagerMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final ViewPagerActivity activity;

    ViewPagerMenuItemListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.toggleLock();
        activity.updateLockMenuTitle();
        return true;
    }
}

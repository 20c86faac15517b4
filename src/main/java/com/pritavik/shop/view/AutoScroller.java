/*
 * Pages the banner's ViewPager forward one item every 2000 ms: run advances to the next item and
 * posts itself again through AppUtil, while start and stop begin and end that repeating post.
 */
package com.pritavik.shop.view;

import com.pritavik.shop.util.AppUtil;

class AutoScroller implements Runnable {

    final BannerHolder owner;

    AutoScroller(BannerHolder bannerHolder) {
        owner = bannerHolder;
    }

    @Override
    public void run() {
        int item = owner.viewPager.getCurrentItem();
        owner.viewPager.setCurrentItem(item + 1);
        AppUtil.postDelayed(this, 2000);
    }

    public void start() {
        // Removing any pending post first leaves only one chain running, so repeated starts never
        // make the paging faster.
        stop();
        AppUtil.postDelayed(this, 2000);
    }

    public void stop() {
        AppUtil.removeCallbacks(this);
    }
}

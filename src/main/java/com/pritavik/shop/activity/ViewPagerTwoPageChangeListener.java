package com.pritavik.shop.activity;

import android.support.v4.view.ViewPager;

/**
 * The pager shows the chosen page by itself; nothing else on the screen follows the page.
 */
class ViewPagerTwoPageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerTwoActivity activity;

    ViewPagerTwoPageChangeListener(ViewPagerTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

package com.pritavik.shop.activity;

import android.support.v4.view.ViewPager;

/**
 * The pager shows the chosen page by itself; nothing else on the screen follows the page.
 */
class ViewPagerTwoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * All page callbacks keep the SimpleOnPageChangeListener no-op defaults.
     */
    ViewPagerTwoPageChangeListener(ViewPagerTwoActivity activity) {
    }
}

/*
 * Feeds a fixed list of fragments to a ViewPager, one page per fragment in list order.
 */
package com.pritavik.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter only calls this when the page's fragment is not already held by the
        // manager, so the list's instances are reused.
        return fragments.get(i);
    }
}

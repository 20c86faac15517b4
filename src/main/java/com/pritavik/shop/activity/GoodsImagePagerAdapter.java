/*
 * Feeds the goods banner ViewPager from the activity's prebuilt bannerViews list, using each view
 * itself as the page key.
 */
package com.pritavik.shop.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GoodsImagePagerAdapter extends PagerAdapter {
    final GoodsActivity goodsActivity;

    GoodsImagePagerAdapter(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in bannerViews and is added again when the user pages
        // back to it.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.goodsActivity.bannerViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.goodsActivity.bannerViews.get(position);
        // addView throws IllegalStateException for a view that still has a parent, so destroyItem
        // must have detached it first.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }
}

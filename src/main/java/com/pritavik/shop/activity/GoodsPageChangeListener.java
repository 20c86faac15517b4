/*
 * Keeps the banner dot indicators in step with the ViewPager page, so that only the dot at the
 * selected position shows as selected.
 */
package com.pritavik.shop.activity;

import android.support.v4.view.ViewPager;

import com.pritavik.shop.R;

class GoodsPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsActivity goodsActivity;

    GoodsPageChangeListener(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < this.goodsActivity.dotViews.length; i++) {
            // position must be below dotViews.length, so there must be one dot for every banner
            // page.
            this.goodsActivity.dotViews[position].setBackgroundResource(R.drawable.point_selected);
            if (position != i) {
                this.goodsActivity.dotViews[i].setBackgroundResource(R.drawable.point_unselected);
            }
        }
    }
}

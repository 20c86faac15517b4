/*
 * Closes the image viewer when a page is tapped, using no enter animation and the image exit
 * animation for the transition.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.photoView.OnViewTapListener;

class ViewPagerTapListener implements OnViewTapListener {
    final ViewPagerAdapter adapter;

    ViewPagerTapListener(ViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(0, R.anim.img_bigimg_exit_anim);
    }
}

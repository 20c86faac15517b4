/*
 * Closes the second image viewer when a page is tapped, using no enter animation and the image
 * exit animation.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.photoView.OnViewTapListener;

class ViewPagerTwoTapListener implements OnViewTapListener {
    final ViewPagerTwoAdapter adapter;

    ViewPagerTwoTapListener(ViewPagerTwoAdapter viewPagerTwoAdapter) {
        this.adapter = viewPagerTwoAdapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.activity.finish();
        // The transition is set right after finish so that it applies to this close.
        adapter.activity.overridePendingTransition(0, R.anim.img_bigimg_exit_anim);
    }
}

/*
 * Finishes the second image viewer when the back view is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

class ViewPagerTwoBackClickListener implements View.OnClickListener {
    final ViewPagerTwoActivity activity;

    ViewPagerTwoBackClickListener(ViewPagerTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

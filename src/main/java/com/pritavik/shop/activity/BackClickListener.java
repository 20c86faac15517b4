/*
 * Finishes the bargain screen on any click, so whichever view gets this listener works as a back
 * button.
 */
package com.pritavik.shop.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BargainActivity activity;

    BackClickListener(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

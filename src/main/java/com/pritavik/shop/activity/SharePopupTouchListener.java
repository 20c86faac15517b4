/*
 * Dismisses the share popup when a touch on its content lifts above the share_ll panel.
 */
package com.pritavik.shop.activity;

import android.view.MotionEvent;
import android.view.View;

import com.pritavik.shop.R;

class SharePopupTouchListener implements View.OnTouchListener {
    final BaseShareActivity activity;
    private final View customView;

    SharePopupTouchListener(BaseShareActivity activity, View customView) {
        this.activity = activity;
        this.customView = customView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The panel's top edge is the limit. With a top of 400, a release at y 120 dismisses the
        // popup and one at 500 does not.
        int height = customView.findViewById(R.id.share_ll).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                activity.sharePopup.dismiss();
            }
        }
        // Returns true, so this view handles every touch on the content, not just dismissing ones.
        return true;
    }

}

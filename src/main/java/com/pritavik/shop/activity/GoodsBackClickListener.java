/*
 * Handles the left title button on the goods screen. If an overlay fragment is showing, it slides
 * that fragment out and restores the title; otherwise it closes the activity. isFragmentShown is
 * the shared flag that decides which.
 */
package com.pritavik.shop.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.LeftButtonClickListener;

class GoodsBackClickListener implements LeftButtonClickListener {
    final GoodsActivity goodsActivity;

    GoodsBackClickListener(GoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    @Override
    public void onLeftBtnClick(View btn) {
        if (this.goodsActivity.isFragmentShown) {
            if (this.goodsActivity.buyFragment != null) {
                FragmentManager manager = this.goodsActivity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Removes whatever fragment currently sits in topFragmentContainer, not
                // buyFragment by reference.
                Fragment fragment = manager.findFragmentById(R.id.topFragmentContainer);
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                transaction.remove(fragment);
                transaction.commit();
            }
            // Cleared even when buyFragment is null, so the next press finishes the activity.
            this.goodsActivity.isFragmentShown = false;
            this.goodsActivity.titleBar.setTitle(R.string.goods_tip);
        } else {
            this.goodsActivity.finish();
        }
    }
}

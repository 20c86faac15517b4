/*
 * Handles the right title button on the goods screen. A user who is not logged in goes to
 * LoginActivity with index 4, and the goods screen stays open. A logged-in user is sent to
 * MainActivity with BaseApplication's tag set to 2 and type to 1, and the goods screen closes.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.customview.RightButtonClickListener;

class GoodsRightClickListener implements RightButtonClickListener {
    final GoodsActivity goodsActivity;

    GoodsRightClickListener(GoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    @Override
    public void onRightBtnClick(View btn) {
        if (!BaseApplication.getApplication().isLogin()) {
            Intent intent = new Intent(this.goodsActivity, LoginActivity.class);
            intent.putExtra("index", 4);
            this.goodsActivity.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(this.goodsActivity, MainActivity.class);
        // These static values are set before the launch, so they are already in place when
        // MainActivity starts.
        BaseApplication.setTag(2);
        BaseApplication.setType(1);
        this.goodsActivity.startActivity(intent2);
        this.goodsActivity.finish();
    }
}

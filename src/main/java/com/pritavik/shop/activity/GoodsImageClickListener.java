package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.R;

import java.util.ArrayList;

/**
 * Opens the full-screen image pager for one goods image. The tapped index goes in as "position"
 * and the full URL list as "mainImg", so the pager can start on that image.
 */
class GoodsImageClickListener implements View.OnClickListener {
    private final int position;
    private final ArrayList imageUrls;
    final GoodsActivity goodsActivity;

    GoodsImageClickListener(GoodsActivity goodsActivity, int i, ArrayList arrayList) {
        this.goodsActivity = goodsActivity;
        this.position = i;
        this.imageUrls = arrayList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.goodsActivity, ViewPagerActivity.class);
        intent.putExtra("position", this.position);
        intent.putStringArrayListExtra("mainImg", this.imageUrls);
        this.goodsActivity.startActivity(intent);
        // Must follow startActivity so that it replaces the transition of that launch.
        this.goodsActivity.overridePendingTransition(R.anim.activity_in, R.anim.no_anim);
    }
}

/*
 * Handles a tap on a banner image. An empty goods id shows a short message; any other id opens
 * GoodsActivity with the id passed under the "goodsId" extra. The adapter is held to reach its
 * context.
 */
package com.pritavik.shop.banner;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pritavik.shop.activity.GoodsActivity;

class BannerClickListener implements View.OnClickListener{
    final BannerPagerAdapter adapter;
    private final String goodsId;

    BannerClickListener(BannerPagerAdapter adapter, String s){
        this.adapter = adapter;
        this.goodsId = s;
    }

    @Override
    public void onClick(View v) {
        // BannerPagerAdapter starts the id as "" and only replaces it with a parsed value, so the
        // id it passes is never null.
        if(goodsId.equals("")){
            Toast.makeText(adapter.context, "没有当前的商品Id号", 1000).show();
        }else{
            Intent intent = new Intent(adapter.context, GoodsActivity.class);
            intent.putExtra("goodsId",goodsId);	// 传给商品页的参数
            adapter.context.startActivity(intent);
        }
    }
}

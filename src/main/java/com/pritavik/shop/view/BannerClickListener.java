/*
 * Opens the target of a tapped banner page. It keeps the reduced entity index from BannerAdapter
 * and reads the parallel lists that BannerHolder.bindData fills. When goodsFlags marks the index
 * as a goods entry, it starts GoodsActivity with the goods id as a string extra. Otherwise it
 * starts WebActivity with the link and title. The chosen values are first stored in the holder's
 * click fields, and the holder's context must be a MainActivity for the Intent casts.
 */
package com.pritavik.shop.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.WebActivity;
import com.pritavik.shop.util.Constants;

class BannerClickListener implements View.OnClickListener {

    /**
     * This index points into the holder's parallel lists and is already reduced modulo the entity
     * count.
     */
    private final int position;
    final BannerAdapter adapter;

    BannerClickListener(BannerAdapter bannerAdapter,final int realpos) {
        adapter = bannerAdapter;
        position = realpos;
    }

    @Override
    public void onClick(View v) {
        // Comparing with autoboxed true selects the goods branch for entries that bindData stored
        // as true.
        if (adapter.owner.goodsFlags.get(position).equals(true)) {
            // For goods entries bindData stores a real Integer id, so toString gives the id's
            // decimal text.
            adapter.owner.clickGoodsId = adapter.owner.goodsIds.get(position).toString();
            Log.d("shoplog", "lbClickId=" + adapter.owner.clickGoodsId);
            Intent intent = new Intent((MainActivity) adapter.owner.context, GoodsActivity.class);
            intent.putExtra("goodsId", adapter.owner.clickGoodsId);
            // In this branch clickUrl still holds the value from an earlier link click, or the
            // initial empty string.
            Log.d("shoplog", "lbClickUrl=" + adapter.owner.clickUrl);
            adapter.owner.context.startActivity(intent);
        } else {
            // For a link entry the link and title come from the entity and may themselves be null,
            // in which case null is passed on.
            Object link = adapter.owner.linkUrls.get(position);
            Object title = adapter.owner.titles.get(position);
            adapter.owner.clickUrl = link == null ? null : link.toString();
            adapter.owner.clickTitle = title == null ? null : title.toString();
            Log.d("shoplog", "lbClickUrl=" + adapter.owner.clickUrl);
            Log.d("shoplog", "lbTitle=" + adapter.owner.clickTitle);
            Intent intent = new Intent((MainActivity) adapter.owner.context, WebActivity.class);
            // The URL goes under the Constants.WEB_URL key and the title under "title", which are
            // the keys WebActivity receives.
            intent.putExtra(Constants.WEB_URL, adapter.owner.clickUrl);
            intent.putExtra("title", adapter.owner.clickTitle);
            adapter.owner.context.startActivity(intent);
        }
    }
}

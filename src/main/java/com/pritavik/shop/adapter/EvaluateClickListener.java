/*
 * Opens the evaluation screen for an ordered item that already has an evaluation, sending its
 * fields plus its stored ratings and text with isEvaluate true. Unlike the apply listener it
 * starts the activity without asking for a result, so it only needs a plain Context.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.PublicEvaluateActivity;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

class EvaluateClickListener implements View.OnClickListener {
    final ObligationGoodsAdapter adapter;
    private final int position;

    EvaluateClickListener(ObligationGoodsAdapter adapter, int position) {
    	this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PublicEvaluateActivity.class);
        intent.putExtra("id", String.valueOf(adapter.goods.get(this.position).getGc_id()));
        intent.putExtra("photo", adapter.goods.get(this.position).getGoods_main_photo());
        intent.putExtra("name", adapter.goods.get(this.position).getGoods_name());
        intent.putExtra("spec_info", adapter.goods.get(this.position).getSpec_info());
        intent.putExtra("count", String.valueOf(adapter.goods.get(this.position).getCount()));
        intent.putExtra("isEvaluate", true);
        // The three ratings are cast to float, so the receiving screen has to read these extras as
        // floats rather than as the getters' own type.
        intent.putExtra("description", (float) adapter.goods.get(this.position).getDescription_evaluate());
        intent.putExtra("info", String.valueOf(adapter.goods.get(this.position).getEvaluate_info()));
        intent.putExtra("service", (float) adapter.goods.get(this.position).getService_evaluate());
        intent.putExtra("ship", (float) adapter.goods.get(this.position).getShip_evaluate());
        adapter.context.startActivity(intent);
    }
}

/*
 * Opens the evaluation form for one ordered item that has no evaluation yet, passing the item's
 * fields as Intent extras with isEvaluate false. The adapter's context must be an
 * EvaluateGoodsActivity, because the form is started for a result with request code
 * ConstantBean.PUBLIC_EVALUATE and that activity receives the outcome.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.EvaluateGoodsActivity;
import com.pritavik.shop.activity.PublicEvaluateActivity;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

class ApplyEvaluateClickListener implements View.OnClickListener {
   
    private final int position;
    final ObligationGoodsAdapter adapter;

    ApplyEvaluateClickListener(ObligationGoodsAdapter adapter, int position) {
    	this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PublicEvaluateActivity.class);
        // The position is fixed when the row is bound, so the adapter's list must still hold that
        // index at click time; id and count are sent as strings, not numbers.
        intent.putExtra("id", String.valueOf(adapter.goods.get(this.position).getGc_id()));
        intent.putExtra("photo", adapter.goods.get(this.position).getGoods_main_photo());
        intent.putExtra("name", adapter.goods.get(this.position).getGoods_name());
        intent.putExtra("spec_info", adapter.goods.get(this.position).getSpec_info());
        intent.putExtra("count", String.valueOf(adapter.goods.get(this.position).getCount()));
        intent.putExtra("isEvaluate", false);
        ((EvaluateGoodsActivity) adapter.context).startActivityForResult(intent, ConstantBean.PUBLIC_EVALUATE);
    }
}

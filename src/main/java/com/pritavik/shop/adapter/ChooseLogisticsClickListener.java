/*
 * Opens ChoseLogisticsActivity for a RetreatAdapter item of return type 2, the only type whose
 * logistics button gets this listener, and passes its id as the extra "id".
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.ChoseLogisticsActivity;
import com.pritavik.shop.model.ConstantBean;

class ChooseLogisticsClickListener implements View.OnClickListener {
    final RetreatAdapter owner;
    private final int position;

    ChooseLogisticsClickListener(RetreatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.activity, ChoseLogisticsActivity.class);
        intent.putExtra("id", String.valueOf(this.owner.items.get(this.position).getId()));
        // It is started for a result with CHOSE_LOGISTICS, so the reply reaches
        // WaitRetreatActivity's onActivityResult under that request code.
        this.owner.activity.startActivityForResult(intent, ConstantBean.CHOSE_LOGISTICS);
    }
}

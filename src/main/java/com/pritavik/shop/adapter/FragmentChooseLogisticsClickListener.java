/*
 * Opens ChoseLogisticsActivity for a type 2 return item of FragmentRetreatAdapter, passing its id
 * as the string extra "id".
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.ChoseLogisticsActivity;
import com.pritavik.shop.model.ConstantBean;

class FragmentChooseLogisticsClickListener implements View.OnClickListener {
    final FragmentRetreatAdapter owner;
    private final int position;

    FragmentChooseLogisticsClickListener(FragmentRetreatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.activity, ChoseLogisticsActivity.class);
        intent.putExtra("id", String.valueOf(this.owner.items.get(this.position).getId()));
        // The screen is launched from the host FragmentActivity, not from a fragment, so the
        // CHOSE_LOGISTICS result is delivered to that activity's onActivityResult.
        this.owner.activity.startActivityForResult(intent, ConstantBean.CHOSE_LOGISTICS);
    }
}

/*
 * Opens AfterSalesTrackActivity for a RetreatAdapter row, sending that item's id as the string
 * extra "id".
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.AfterSalesTrackActivity;

class AfterSalesTrackClickListener implements View.OnClickListener {
    final RetreatAdapter owner;
    private final int position;

    AfterSalesTrackClickListener(RetreatAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.activity, AfterSalesTrackActivity.class);
        // The item is read when the row is clicked, not when it was bound, so position must still
        // be a valid index into owner.items.
        intent.putExtra("id", String.valueOf(this.owner.items.get(this.position).getId()));
        this.owner.activity.startActivity(intent);
    }
}

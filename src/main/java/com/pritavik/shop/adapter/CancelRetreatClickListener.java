/*
 * Forwards a tap on a RetreatAdapter row's cancel button to showCancelRetreatDialog, using the row
 * position captured at bind time.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class CancelRetreatClickListener implements View.OnClickListener {
    final RetreatAdapter owner;
    private final int position;

    CancelRetreatClickListener(RetreatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showCancelRetreatDialog(this.position);
    }
}

/*
 * Forwards a cancel-button tap on a FragmentRetreatAdapter row to that adapter's
 * showCancelRetreatDialog, using the position captured when the row was bound.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class FragmentCancelRetreatClickListener implements View.OnClickListener {
    final FragmentRetreatAdapter owner;
    private final int position;

    FragmentCancelRetreatClickListener(FragmentRetreatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showCancelRetreatDialog(this.position);
    }
}

/*
 * Forwards a tap on a shipped order's primary button to
 * WaitReceiveAdapter.showConfirmReceiveDialog, using the row position captured when the row was
 * bound.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class ConfirmReceiveClickListener implements View.OnClickListener {
    final WaitReceiveAdapter owner;
    private final int position;

    ConfirmReceiveClickListener(WaitReceiveAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showConfirmReceiveDialog(this.position);
    }
}

/*
 * Sends a tap on a shipped order's detail button to WaitReceiveAdapter.openOrderDetail for the row
 * position captured at bind time.
 */
package com.pritavik.shop.adapter;

import android.view.View;

class DetailButtonListener implements View.OnClickListener {
    final WaitReceiveAdapter owner;
    private final int position;

    DetailButtonListener(WaitReceiveAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.owner.openOrderDetail(this.position);
    }
}

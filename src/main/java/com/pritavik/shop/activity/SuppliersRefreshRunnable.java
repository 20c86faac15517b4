/*
 * Runs on the UI thread to reload the supplier page, first the slides and then the goods, both for
 * the activity's current store id.
 */
package com.pritavik.shop.activity;

class SuppliersRefreshRunnable implements Runnable {

    final SuppliersRefreshListener refreshListener;

    SuppliersRefreshRunnable(SuppliersRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.loadSlide(refreshListener.activity.storeId);
        refreshListener.activity.loadGoods(refreshListener.activity.storeId);
    }
}

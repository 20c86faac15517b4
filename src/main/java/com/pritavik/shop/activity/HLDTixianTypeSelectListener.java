/*
 * Maps the payment-type spinner to the string stored in cashPayment: position 0 gives "bankCard"
 * and 1 gives "alipay". Any other position, or an empty selection, keeps the last value.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class HLDTixianTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final HLDTixianActivity activity;

    HLDTixianTypeSelectListener(HLDTixianActivity hLDTixianActivity) {
        this.activity = hLDTixianActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                this.activity.cashPayment = "bankCard";
                return;
            case 1:
                this.activity.cashPayment = "alipay";
                return;
            default:
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

/*
 * Handles a pick in the district spinner by collapsing the spinners into a single reset button
 * whose label names the chosen area, then asking the activity to load that area. Index 0 is the
 * hint row added by DistrictListCallback, so it is ignored.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class DistrictSelectListener implements AdapterView.OnItemSelectedListener {
    final DistrictListCallback callback;

    DistrictSelectListener(DistrictListCallback districtListCallback) {
        this.callback = districtListCallback;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i > 0) {
            this.callback.listener.cityHandler.activity.spinnerLayout.setVisibility(View.GONE);
            this.callback.listener.cityHandler.activity.resetButton.setVisibility(View.VISIBLE);
            // Options are maps keyed as DistrictListCallback built them; i indexes
            // spinnerOptionsThird directly because the hint row keeps the positions aligned.
            this.callback.listener.cityHandler.activity.shareUrl = this.callback.listener.cityHandler.activity.spinnerOptionsThird.get(i).get("districtName").toString();
            // The label is shareTitle, shareContent and the district name joined with no
            // separator, e.g. "A", "B" and "C" give "ABC".
            this.callback.listener.cityHandler.activity.resetButton.setText(new StringBuilder(String.valueOf(this.callback.listener.cityHandler.activity.shareTitle)).append(this.callback.listener.cityHandler.activity.shareContent).append(this.callback.listener.cityHandler.activity.shareUrl).toString());
            this.callback.listener.cityHandler.activity.clearSpinners();
            // Reads the label that was just set, so this call must stay after setText.
            this.callback.listener.cityHandler.activity.loadSelectArea(this.callback.listener.cityHandler.activity.resetButton.getText().toString().trim());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

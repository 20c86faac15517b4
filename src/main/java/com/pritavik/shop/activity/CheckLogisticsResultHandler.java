/*
 * Fills the logistics tracking screen from the tracking reply. It parses an AfterTrack, updates
 * the company logo, shows the company name and shipping code or their placeholders, sets the
 * status text and binds the trace entries to the list. Any exception while parsing or filling
 * views is caught silently, which leaves the screen partly filled at that point.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.TransInfoAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.aftertrack.AfterTrack;

class CheckLogisticsResultHandler implements ResultCallback {

    final CheckLogisticsActivity activity;

    CheckLogisticsResultHandler(CheckLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        // Dismissed first so the dialog closes whatever the reply contains.
        activity.loadingDialog.dismiss();
        if (result != null && !result.equals("")
                && result != "doPostError") {
            try {
                activity.track = JSON.parseObject(result, AfterTrack.class);
                activity.updateCompanyLogo();
                // The company name goes into trackingNoText and the shipping code into
                // companyText.
                if (activity.track.getEcName() == null || activity.track.getEcName().equals("")) {
                    activity.trackingNoText.setText(R.string.no_message);
                } else {
                    activity.trackingNoText.setText(activity.track.getEcName());
                }
                if (activity.track.getShipCode() == null || activity.track.getShipCode().equals("")) {
                    activity.companyText.setText(R.string.no_code);
                } else {
                    activity.companyText.setText(activity.track.getShipCode());
                }
                if (activity.track.getTransInfo().getData().size() > 0) {
                    // The scan stops at the first entry whose text contains 签收 and shows the
                    // received status in red. Each entry before it sets the in-transit text, so
                    // with no match the status stays in transit.
                    for (int i = 0; i < activity.track.getTransInfo().getData().size(); i++) {
                        if (activity.track.getTransInfo().getData().get(i).getContext()
                                .contains("签收")) {
                            activity.timeText.setText(R.string.express_receive);
                            activity.timeText.setTextColor(activity.getResources().getColor(
                                    R.color.red));
                            break;
                        } else {
                            activity.timeText.setText(R.string.express_transporting);
                        }
                    }
                    activity.trackList.setListLine(R.color.btn_bg, 1);
                    activity.trackList.setAdapter(new TransInfoAdapter(activity,
                            activity.track.getTransInfo().getData()));
                } else {
                    // With no trace entries, the remark text is shown and the status reads as
                    // waiting.
                    activity.remarkText.setVisibility(View.VISIBLE);
                    activity.timeText.setText(R.string.express_wait);
                }
            } catch (Exception e) {
            }
        }
    }

}

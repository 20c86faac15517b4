/*
 * Fills the after-sales tracking screen from the server's JSON reply. The reply is parsed into an
 * AfterTrack kept on the activity. Its goods fields are then copied into the activity's text and
 * image views, and the return type picks a status string. Last, the shipping track list is filled,
 * or a title view is shown when there is no track data. Null, empty or "doPostError" replies leave
 * the screen unchanged.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.TransInfoAdapter2;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.aftertrack.AfterTrack;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

class AfterSalesTrackDataCallback implements ResultCallback {

    final AfterSalesTrackActivity activity;

    AfterSalesTrackDataCallback(AfterSalesTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && !result.equals("doPostError")){
            try {
                activity.afterTrack = JSON.parseObject(result, AfterTrack.class);

                // Every lookup below reads goods without a null check. An exception at any step is
                // caught and ends the update, so views set before that step keep their new values.
                activity.statusText.setText(activity.afterTrack.getGoods().getStore_name());

                String imgUrl = ImageUrlUtil.getUrl(activity.afterTrack.getGoods().getGoods_img());

                // The load is skipped when the URL is null or equals the image view's current tag.
                if (imgUrl != null && !imgUrl.equals(activity.goodsImage.getTag()))
                    ImageLoader2.getInstance().showImage(imgUrl, activity.goodsImage, true);

                activity.goodsNameText.setText(activity.afterTrack.getGoods().getGoods_name());
                activity.goodsPriceText.setText(activity.afterTrack.getGoods().getSpecInfo());
                activity.goodsCountText.setText("数量 : " + activity.afterTrack.getGoods().getCount());
                // The unit price passes through ConstantBean.round before it is shown after the ¥
                // sign.
                activity.reasonText.setText("单价 : ¥" + ConstantBean.round(activity.afterTrack.getGoods().getStorePrice()));
                activity.amountText.setText(activity.afterTrack.getGoods().getOrder_id());
                activity.remarkText.setText(ImageUrlUtil.ConverToString(activity.afterTrack.getGoods().getOrder_time()));

                // Return types 0 to 6 each map to one status string. Any other value leaves
                // timeText as it was.
                if (activity.afterTrack.getTeturnType() == 0) {
                    activity.timeText.setText(R.string.GoodsMistake_after_status0);
                } else if (activity.afterTrack.getTeturnType() == 1) {
                    activity.timeText.setText(R.string.RejectedReturn_after_status1);
                } else if (activity.afterTrack.getTeturnType() == 2) {
                    activity.timeText.setText(R.string.PendingDelivery_after_status2);
                } else if (activity.afterTrack.getTeturnType() == 3) {
                    activity.timeText.setText(R.string.OnReturn_after_status3);
                } else if (activity.afterTrack.getTeturnType() == 4) {
                    activity.timeText.setText(R.string.DeliveredinReturn_after_status4);
                } else if (activity.afterTrack.getTeturnType() == 5) {
                    activity.timeText.setText(R.string.RefuseToReceive_after_status5);
                } else if (activity.afterTrack.getTeturnType() == 6) {
                    activity.timeText.setText(R.string.PendingRefund_after_status6);
                }

                // The list is filled only when transInfo exists and its data holds at least one
                // entry. A missing transInfo or an empty data list both make trackTitleText
                // visible instead.
                if (activity.afterTrack.getTransInfo() != null) {
                    if (activity.afterTrack.getTransInfo().getData().size()>0){
                        // The list line is set to the main red color, with 1 as the second
                        // argument, before the adapter is attached.
                        activity.trackList.setListLine(R.color.app_main_red_color,1);
                        activity.trackList.setAdapter(new TransInfoAdapter2(activity,activity.afterTrack.getTransInfo().getData()));
                    }else{
                        activity.trackTitleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.trackTitleText.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex){

            }
        }
    }
}

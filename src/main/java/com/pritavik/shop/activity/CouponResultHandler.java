/*
 * Shows the outcome of a coupon claim sent by BargainChromeClient. A msg of 0 means claimed and 1
 * means already claimed, and each is shown in an ImageDialog on the client's activity. Any other
 * msg, an empty reply or the doPostError marker shows nothing.
 */
package com.pritavik.shop.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ImageDialog;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.LogUtil;

class CouponResultHandler implements ResultCallback {

    final BargainChromeClient chromeClient;

    CouponResultHandler(BargainChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        LogUtil.d("devuser", "result==view==" + result);
        // Expects a non-null reply; empty text and the doPostError marker are skipped.
        if (!result.equals("")
                && !result.equals("doPostError")) {
            try {
                // getString throws when msg is missing; the exception is only printed, so no
                // dialog appears.
                JSONObject json = new JSONObject(result);
                String msg = json.getString("msg");
                LogUtil.d("devuser", "msg==view==" + msg);
                if (msg.equals("0")) {
                    new ImageDialog(chromeClient.activity, R.style.Translucent_NoTitle,
                            "恭喜你！优惠券领取成功！", "").show();
                } else if (msg.equals("1")) {
                    new ImageDialog(chromeClient.activity, R.style.Translucent_NoTitle,
                            "该优惠券已领取过了！", "").show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        System.out.println(result);
    }

}

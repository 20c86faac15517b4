/*
 * Shows or hides the area section of the goods screen according to an operation check from the
 * server. Only a reply with "flag" true changes anything. There, "oper_flag" false hides
 * areaLayout and shows areaTipView, while true shows areaLayout and leaves areaTipView alone.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsOperationCallback implements ResultCallback {
    final GoodsActivity goodsActivity;

    GoodsOperationCallback(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void handleResult(String result) {
        if (!result.equals("doPostError") && result != null && result != "") {
            try {
                JSONObject resJson = new JSONObject(result);
                // getBoolean throws when the key is absent, so such a reply is only logged and the
                // views stay unchanged.
                if (resJson.getBoolean("flag")) {
                    if (!resJson.getJSONObject("operation").getBoolean("oper_flag")) {
                        this.goodsActivity.areaLayout.setVisibility(View.GONE);
                        this.goodsActivity.areaTipView.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.goodsActivity.areaLayout.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

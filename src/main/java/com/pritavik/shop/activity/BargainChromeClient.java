/*
 * Treats JavaScript alerts from the bargain page's web view as messages from the page. The alert
 * text is parsed as JSON. A non-empty id opens the goods screen for that item; otherwise a
 * non-empty coupon value starts a coupon claim. A claim sends a logged-out user to the login
 * screen, and for a logged-in user it posts the claim and lets CouponResultHandler show the reply.
 * Confirm, prompt and timeout keep the default WebChromeClient behaviour.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class BargainChromeClient extends WebChromeClient {
    final BargainActivity activity;

    BargainChromeClient(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.d("devuser", "message====" + message);
        String id = null;
        String couponId = null;
        if (message != null && !message.equals("")) {
            // The page must send both keys, even with an empty id. getString throws on a missing
            // key, so a message without "id" leaves both values null and nothing happens.
            try {
                JSONObject json = new JSONObject(message);
                id = json.getString("id");
                couponId = json.getString("coupon");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            LogUtil.d("devuser", "id====" + id);
            LogUtil.d("devuser", "coupon====" + couponId);

            // An id takes priority over a coupon: the coupon is claimed only when id is null or
            // empty.
            if (id == null || id.equals("")) {
                if (couponId != null && !couponId.equals("")) {
                    receiveCoupon(couponId);
                }

            } else {
                Intent intent = new Intent(activity, GoodsActivity.class);
                intent.putExtra("goodsId", id);
                activity.startActivity(intent);
            }
        }
        // Returning true means the web view shows no alert dialog of its own, so the JsResult is
        // completed here to let the page's alert call return.
        result.cancel();
        return true;
    }

    /**
     * Claims the coupon with the given id if the user is logged in; otherwise it only opens the
     * login screen.
     */
    private void receiveCoupon(String id) {

        if (!BaseApplication.getApplication().isLogin()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // 领取优惠券
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", id);
            LogUtil.d("devuser", "id==view==" + id);

            // The reply goes to CouponResultHandler, which reads the activity back through this
            // client to show its dialog.
            HttpUtil.sendHttp_post(activity,
                    "http://www.shop.example/user/coupon_Receive.htm", params,
                    "post", false, "正在加载，请稍后...",
                    new CouponResultHandler(this));

        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        return super.onJsTimeout();
    }

}

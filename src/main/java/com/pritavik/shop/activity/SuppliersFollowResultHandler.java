/*
 * Handles the reply to a follow request on the supplier screen. A "needlogin" status shows the
 * login dialog, and any other status passes the pending data to the activity's favoriteStore call.
 */
package com.pritavik.shop.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class SuppliersFollowResultHandler implements ResultCallback {
    final SuppliersActivity activity;
    /**
     * Data captured when the request was made, handed to favoriteStore once the reply allows it.
     */
    private final String pendingData;

    SuppliersFollowResultHandler(SuppliersActivity activity, String pendingData) {
        this.activity = activity;
        this.pendingData = pendingData;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        // The error marker skips all handling; a reply without a status key throws and is only
        // logged.
        if (!result.equals("doPostError")) {
            try {
                JSONObject obj = new JSONObject(result);

                if (obj.getString("status").equals("needlogin")) {
                    // 请重新登录;
                    DialogUtil.show(activity, R.string.dialog_needlogin);
                }else{
                    //请求更改收藏状态
                    activity.favoriteStore(pendingData);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

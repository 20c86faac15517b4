/*
 * Shows the msg field of a ManageAdressActivity reply as a dialog, or the network-exception string
 * resource when the request layer returns doPostError.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class AdressErrorCallback implements ResultCallback {

    final ManageAdressActivity activity;

    AdressErrorCallback(ManageAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        String response = result;
        // Requires a non-null result, since equals is called on it.
        if (!response.equals("doPostError")) {
            JSONObject jsonObject;
            String msg = null;
            try {
                jsonObject = new JSONObject(response);
                msg = jsonObject.getString("msg");
                DialogUtil.show(activity, msg + "");
            } catch (JSONException e) {
                // Malformed JSON or a missing msg key only prints the stack trace, and no dialog
                // appears.
                e.printStackTrace();
            }
        } else {
            DialogUtil.show(activity, R.string.network_exception);
        }
    }
}

/*
 * Logs the reply to a MainActivity request. When the reply is neither empty nor doPostError, it
 * only checks that the reply parses as a JSON object, printing the stack trace if not. Nothing is
 * stored, and result must be non-null.
 */
package com.pritavik.shop.activity;

import android.util.Log;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class MainResultCallback implements ResultCallback{

    final MainActivity activity;

    MainResultCallback(MainActivity activity){
        this.activity = activity;
    }

	@Override
    public void handleResult(String result) {
		System.out.println(result);
		Log.d("abbott", "result==view==" + result);
		String response = result;
		if (!response.equals("") && !response.equals("doPostError")) {
			try {
				new JSONObject(response);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		System.out.println(result);
	}

}

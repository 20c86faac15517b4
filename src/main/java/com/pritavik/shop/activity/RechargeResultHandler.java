/*
 * Handles the recharge reply: an error reply shows a dialog, otherwise the pd_sn field and the
 * entered amount are passed to MyCheckStand as preId and money.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.util.Log;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONObject;

/** Handle network request result */
	class RechargeResultHandler implements ResultCallback {
		final YFKChongzhiActivity activity;
		RechargeResultHandler(YFKChongzhiActivity activity){
			this.activity = activity;
		}
		@Override
		public void handleResult(String result) {
			// An empty or failed reply shows the reply text appended to the message, then stops.
			if(result == null || result.equals("")||result == "doPostError"){
				Log.e("AAAA","充值返回：网络原因"+result);
				DialogUtil.show(activity,"网络原因"+result);
				return;
			}
			try {
				Log.e("AAAA","充值返回："+result);
				JSONObject json = new JSONObject(result);
				
				Intent intent = new Intent(activity,MyCheckStand.class);
				// getString throws when pd_sn is missing, so that case lands in the catch and
				// shows the exception text.
				if(json.getString("pd_sn")!=null){
					intent.putExtra("preId", json.getString("pd_sn"));
					// money is the trimmed amount text stored by the click listener, not a value
					// from the server.
					intent.putExtra("money", activity.amount);
					activity.startActivity(intent);
				}
			} catch (Exception e) {
				Log.e("AAAA","充值返回："+e.toString());
				DialogUtil.show(activity,e.toString());
			}
		}
	}

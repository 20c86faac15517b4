/*
 * Reads the server reply to an order submitted by PasswordKeyboard and turns it into a PayCallback
 * call plus a dialog or a new screen. The reply is JSON whose msg field picks the path:
 * password_error, an empty msg with pay_success and an odder_id array, or any other message shown
 * as it is. The handler reaches the keyboard's context and callback through the outer field.
 */
package com.pritavik.shop.customview;

import android.content.Intent;
import android.util.Log;

import com.pritavik.shop.activity.AllOrderActivity;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 支付结果回调
class PayResultHandler implements ResultCallback {
	final PasswordKeyboard outer;

	PayResultHandler(PasswordKeyboard keyboard) {
		this.outer = keyboard;
	}

	@Override
	public void handleResult(String result) {
		Log.d("devtag", "result====" + result);
		// A "doPostError" reply is ignored, with no dialog and no callback.
		if (!result.equals("doPostError")) {
			try {
				JSONObject json = new JSONObject(result);
				String str_msg = json.getString("msg");
				Log.d("devtag", "str_msg===dev2" + str_msg);
				StringBuffer str = new StringBuffer();
				if (str_msg.equals("password_error")) {
						DialogUtil.show(outer.context, "密码错误");
						this.outer.callback.onCancelPay();
				} else if (str_msg.equals("")) {
					String pay_success = json
							.getString("odder_id");
					pay_success=json.getString("pay_success");
					Log.d("devtag", "pay_success" +
							pay_success);
					String of_id_p;
					Log.d("devtag", "of_id=p===dev2");
					// odder_id must hold an array of objects, each with an of_id.
					JSONArray jsonObj_p = (JSONArray) json
							.get("odder_id");
					for (int i = 0; i < jsonObj_p.length(); i++) {
						JSONObject json_p = jsonObj_p.getJSONObject(i);
						of_id_p = json_p.getString("of_id");
						str.append(of_id_p + ",");
						Log.d("devtag", "of_id=p===" + of_id_p);
					}
					// Joins the of_id values with commas and drops the trailing comma, e.g.
					// "12,34"; an empty odder_id array gives "".
					String of_ids = str.length() == 0 ? "" : str.toString().substring(0, 
							str.toString().length() - 1);
					
					// A pay_success other than "true" or "false" triggers nothing.
					if (pay_success.equals("true")) {
							this.outer.callback.onSurePay();
							Intent intent = new Intent(outer.context,
									AllOrderActivity.class);
							this.outer.context.startActivity(intent);
					} else if (pay_success.equals("false")) {
						Log.d("devtag", "of_ids=p===" + of_ids);
						this.outer.callback.onCancelPay();
						this.outer.openCheckStand(of_ids);
					}
				} else {
					Log.d("devtag", "equals"+str_msg);
					DialogUtil
							.show(this.outer.context, str_msg);
					outer.callback.onCancelPay();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}

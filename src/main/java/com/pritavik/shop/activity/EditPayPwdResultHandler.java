/*
 * Handles the reply to a pay password submission. On success it shows the server's op_title text
 * and closes the screen; on the error marker it shows a load-failure message.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONObject;

class EditPayPwdResultHandler implements ResultCallback {

	final EditPayPwdActivity activity;

	EditPayPwdResultHandler(EditPayPwdActivity editPayPwdActivity) {
		activity = editPayPwdActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		try {
			if (!result.equals("doPostError")) {
				// A body that is not JSON, or that lacks op_title, throws before finish, so the
				// screen stays open and only a stack trace is printed.
				JSONObject jsonObject = new JSONObject(result);
				String op_title = jsonObject.getString("op_title");
				DialogUtil.show(activity, op_title + "");
				activity.finish();
			} else {
				DialogUtil.show(activity, "获取数据失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

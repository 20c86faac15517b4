/*
 * Reads the plain-text reply of the mobile check on the pay password screen. A reply of "1" shows
 * the edit_paypwd_mobile_used message, and the error marker shows the submit error.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class EditPayPwdCheckHandler implements ResultCallback {

	final EditPayPwdActivity activity;

	EditPayPwdCheckHandler(EditPayPwdActivity editPayPwdActivity) {
		activity = editPayPwdActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (!result.equals("doPostError")) {
			// Any reply other than 1 shows nothing, a non-numeric body included.
			if (result.equals("1")) {
				DialogUtil.show(activity, R.string.edit_paypwd_mobile_used);
			}
		} else {
			DialogUtil.show(activity, R.string.edit_paypwd_submit_error);
		}
	}

}

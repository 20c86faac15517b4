package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * Checks the mobile number. A reply of "1" means it is already in use.
 */
class EditPayPwdCheckHandler implements ResultCallback {

	final EditPayPwdActivity activity;

	EditPayPwdCheckHandler(EditPayPwdActivity editPayPwdActivity) {
		activity = editPayPwdActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (!result.equals("doPostError")) {
			// Any numeric reply other than 1 shows nothing. A non-numeric body makes parseInt
			// throw NumberFormatException, which is not caught here.
			if (Integer.parseInt(result) == 1) {
				DialogUtil.show(activity, R.string.edit_paypwd_mobile_used);
			}
		} else {
			DialogUtil.show(activity, R.string.edit_paypwd_submit_error);
		}
	}

}

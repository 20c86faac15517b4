/*
 * Maps the feedback submission reply to a message. Only "1" shows feedback_success and closes the
 * screen. Null, empty, the error marker, "2" and any other text all show feedback_fail and keep
 * the screen open.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class FeedBackSubmitHandler implements ResultCallback {

	final FeedBackActivity activity;

	FeedBackSubmitHandler(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
	}

	@Override
	public void handleResult(String result) {
		if (result == null || result.equals("")
				|| result.equals("doPostError")) {
			DialogUtil.show(activity, R.string.feedback_fail);
		} else if (result.equals("1")) {
			DialogUtil.show(activity, R.string.feedback_success);
			activity.finish();
		} else if (result.equals("2")) {
			DialogUtil.show(activity, R.string.feedback_fail);
		} else {
			DialogUtil.show(activity, R.string.feedback_fail);
		}
	}
}

// Stand-in for the Ping++ payment screen, which no registry serves: no payment is made. Whatever
// charge it is given, it returns RESULT_OK with pay_result "cancel" and error_msg "user_cancelled",
// the answer of a user who backed out; only a test's call to setAnswer gives another answer.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

	private static String payResult = "cancel";
	private static String errorMsg = "user_cancelled";
	private static String extraMsg = "";

	public static void setAnswer(String result, String error, String extra) {
		payResult = result;
		errorMsg = error;
		extraMsg = extra;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", payResult);
		data.putExtra("error_msg", errorMsg);
		data.putExtra("extra_msg", extraMsg);
		setResult(RESULT_OK, data);
		finish();
	}
}

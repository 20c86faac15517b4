// Stand-in for the Ping++ payment screen, which no registry serves: no payment is made. Whatever
// charge it is given, it returns RESULT_OK with pay_result "cancel" and error_msg "user_cancelled",
// the answer of a user who backed out.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", "cancel");
		data.putExtra("error_msg", "user_cancelled");
		data.putExtra("extra_msg", "");
		setResult(RESULT_OK, data);
		finish();
	}
}

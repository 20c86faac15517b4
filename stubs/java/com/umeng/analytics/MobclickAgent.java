// Stand-in for the Umeng analytics SDK, which no registry serves: the screen visit calls record nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

// Stand-in for the Umeng update SDK, which no registry serves: no update service is asked, so an
// update check always finds no newer version and shows nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setDefault() {
	}

	public static void update(Context context) {
	}

	public static void forceUpdate(Context context) {
	}
}

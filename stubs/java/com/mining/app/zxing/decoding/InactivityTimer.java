// Stand-in for the QR-code capture library's inactivity timer, which no registry serves: it never
// closes the screen.
package com.mining.app.zxing.decoding;

import android.app.Activity;

public final class InactivityTimer {

	public InactivityTimer(Activity activity) {
	}

	public void onActivity() {
	}

	public void shutdown() {
	}
}

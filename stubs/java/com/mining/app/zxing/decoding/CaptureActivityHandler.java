// Stand-in for the QR-code capture library's decode handler, which no registry serves: nothing is
// decoded from a camera; a DECODE_SUCCEEDED message (obj the Result) is handed to the capture
// activity's handleDecode(Result, Bitmap), with no bitmap.
// The activity is reached by that method's name, so these stand-ins do not depend on the app's code.
package com.mining.app.zxing.decoding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

	public static final int DECODE_SUCCEEDED = 1;

	private final Activity activity;

	public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats,
			String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == DECODE_SUCCEEDED) {
			try {
				activity.getClass().getMethod("handleDecode", Result.class, Bitmap.class)
						.invoke(activity, message.obj, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void quitSynchronously() {
		removeCallbacksAndMessages(null);
	}
}

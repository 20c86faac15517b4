// Stand-in for the QR-code capture library's decode handler, which no registry serves: nothing is
// decoded from a camera; a DECODE_SUCCEEDED message (obj the Result) is handed to the capture
// activity's handleDecode(Result, Bitmap), with no bitmap.
package com.mining.app.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pritavik.shop.activity.MipcaActivityCapture;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

	public static final int DECODE_SUCCEEDED = 1;

	private final MipcaActivityCapture activity;

	public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats,
			String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == DECODE_SUCCEEDED) {
			activity.handleDecode((Result) message.obj, null);
		}
	}

	public void quitSynchronously() {
		removeCallbacksAndMessages(null);
	}
}

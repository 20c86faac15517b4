/*
 * Closes the MipcaActivityCapture screen when the view this listener is set on is clicked.
 */
package com.pritavik.shop.activity;

import android.view.View;

final class CaptureFinishListener implements View.OnClickListener {

    final MipcaActivityCapture capture;

    CaptureFinishListener(MipcaActivityCapture capture){
        this.capture = capture;
    }
	@Override
	public void onClick(View v) {
		capture.finish();		
	}

}

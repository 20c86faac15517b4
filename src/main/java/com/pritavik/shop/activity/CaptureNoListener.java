/*
 * Finishes the capture screen when the No button of the custom view fires, opening nothing else.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnNoButtonClickListener;

final class CaptureNoListener implements OnNoButtonClickListener{

    final MipcaActivityCapture capture;

    CaptureNoListener(MipcaActivityCapture capture){
        this.capture = capture;
    }

    @Override
    public void NoButtonListener() {
        capture.finish();
    }
}

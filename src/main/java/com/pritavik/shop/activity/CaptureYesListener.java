/*
 * When Yes fires, opens TwoWebview with the URL given at construction, passed under
 * ImageUrlUtil.EXTRA_URL, then finishes the capture screen.
 */
package com.pritavik.shop.activity;

import android.content.Intent;

import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.ImageUrlUtil;

final class CaptureYesListener implements OnYesButtonClickListener{

    final MipcaActivityCapture capture;

    CaptureYesListener(MipcaActivityCapture capture, String url){
        this.capture = capture;
        this.url = url;
    }

    private final String url;

    @Override
    public void YesButtonListener() {
        Intent intent = new Intent(capture, TwoWebview.class);
        intent.putExtra(ImageUrlUtil.EXTRA_URL, url);
        capture.startActivity(intent);
        // Finishing after the start removes the capture screen, so leaving the web view does not
        // return to it.
        capture.finish();
    }
}

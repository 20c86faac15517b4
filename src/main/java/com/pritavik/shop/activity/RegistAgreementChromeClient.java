package com.pritavik.shop.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Feeds the agreement page's load progress into RegistAgreementActivity's progress bar and hides
 * the bar when loading reaches 100.
 */
class RegistAgreementChromeClient extends WebChromeClient {

    private final RegistAgreementActivity activity;

    RegistAgreementChromeClient(RegistAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // Only a full 100 hides the bar, and nothing here shows it again for a later load.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}

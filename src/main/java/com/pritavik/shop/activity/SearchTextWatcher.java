/*
 * After every edit to SearchActivity's search box, requests keyword suggestions for the current
 * text and hands the reply to SearchTipsCallback, which refreshes the suggestion list.
 */
package com.pritavik.shop.activity;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

import com.pritavik.shop.http.HttpUtil;

class SearchTextWatcher implements TextWatcher {

    /**
     * Package-visible so SearchTipsCallback can reach the activity through this watcher.
     */
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = activity.searchEdit.getText().toString();
        // The keyword goes into the URL path, percent-encoded.
        String url = "http://www.shop.example/search/tips/" + Uri.encode(keyword) + ".htm";
        // A request goes out on every change, including when the box becomes empty.
        HttpUtil.sendHttp_post(activity, url, null, "post", false, "", new SearchTipsCallback(this));
    }
}

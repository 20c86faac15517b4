/*
 * Turns a suggestion reply into the search screen's list. It reads each tips entry's key into a
 * fresh historyList, copies the list into resultAdapter and hides the hot words. An empty or
 * failed reply, or one that does not parse, clears the list and shows the hot words again.
 */
package com.pritavik.shop.activity;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class SearchTipsCallback implements ResultCallback {

    private final SearchTextWatcher owner;

    SearchTipsCallback(SearchTextWatcher owner) {
        this.owner = owner;
    }

    @SuppressLint("NewApi")
    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("") && result != "doPostError") {
            try {
                // Replaced rather than appended to, so the item click listener indexes exactly the
                // tips shown.
                owner.activity.historyList = new ArrayList<String>();
                JSONObject json = new JSONObject(result);
                // A missing tips array or key throws and falls into the catch, which restores the
                // hot words.
                for (int i = 0; i < json.getJSONArray("tips").length(); i++) {
                    String keyStr = json.getJSONArray("tips").getJSONObject(i).getString("key");
                    owner.activity.historyList.add(keyStr);
                }
                // Clearing first stops rows from piling up: 3 tips arriving after 5 leave exactly
                // 3 rows.
                owner.activity.resultAdapter.clear();
                for (String string : owner.activity.historyList) {
                    owner.activity.resultAdapter.add(string);
                }
                owner.activity.resultAdapter.notifyDataSetChanged();
                owner.activity.hotWordsLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                // Any failure ends in the same state as an empty reply.
                owner.activity.resultAdapter.clear();
                owner.activity.resultAdapter.notifyDataSetChanged();
                owner.activity.hotWordsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            owner.activity.resultAdapter.clear();
            owner.activity.resultAdapter.notifyDataSetChanged();
            owner.activity.hotWordsLayout.setVisibility(View.VISIBLE);
        }
    }

}

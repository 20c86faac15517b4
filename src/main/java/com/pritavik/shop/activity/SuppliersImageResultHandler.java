/*
 * Parses the supplier banner reply and rebuilds the activity's slide list, then swaps the grid
 * header for the footer layout, which holds a new banner view. Each slide becomes a map with the
 * keys spImg, spSSId and spUrl, and the image path is prefixed with the site root. A reply with an
 * empty array leaves the list and the header unchanged.
 */
package com.pritavik.shop.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.customview.ImageBannerView;
import com.pritavik.shop.http.ResultCallback;

/**
 * 轮播图
 *
 */
class SuppliersImageResultHandler implements ResultCallback {
    final SuppliersActivity activity;

    SuppliersImageResultHandler(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        try {
            JSONObject object = new JSONObject(result);
            if (object != null) {
                // lstImgs is read as text and then parsed as an array, so it works whether the
                // value is a JSON array or its string form.
                String content = object.getString("lstImgs");
                JSONArray array = new JSONArray(content);
                int len = array.length();
                if (array != null && array.length() > 0) {
                    // The list is cleared only once the new data has items, so an empty reply
                    // keeps the previous slides.
                    activity.storeList.clear();
                    for (int j = 0; j < len; j++) {
                        JSONObject object2 = array.getJSONObject(j);
                        String s = "http://www.shop.example";
                        // The server sends a relative path, which becomes a full address by adding
                        // it to the site root.
                        String image = s + object2.getString("img");
                        String ssId = object2.getString("ss_id");
                        String url = object2.getString("url");
                        Map<String, String> data = new HashMap<String, String>();
                        data.put("spImg", image);
                        data.put("spSSId", ssId);
                        data.put("spUrl", url);
                        activity.storeList.add(data);
                    }
                    // The store header is replaced by the banner view (slides and store info), so only
                    // one of them is in the grid.
                    activity.goodsGrid.removeHeaderView(activity.headerView);
                    activity.goodsGrid.addHeaderView(activity.footerView);
                    ImageBannerView bannerView = new ImageBannerView(activity.context, true, activity.layoutInflater,
                            3000);
                    // The banner is built from the slides together with the store info and placed
                    // in the footer layout that was just added as the grid header.
                    activity.footerLayout.addView(bannerView.initView(activity.storeList, activity.storeInfo));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the reply to a goods search for one page. On a parsed reply it records the total page
 * count, sends the hit count to FilterFragment with what 0, clears the goods for page 0, adds the
 * new goods, loads filters for the first item's class and saves the search history. Any failure
 * shows the empty-result layout instead.
 */
package com.pritavik.shop.activity;

import android.os.Message;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.spec.FilterFragment;
import com.pritavik.shop.util.DialogUtil;

class CategoryGoodsSearchHandler implements ResultCallback {

    final CategoryGoodsDetailAcitivity activity;
    /**
     * The page this search was made for; 0 means a fresh search that replaces the current goods.
     */
    private final int pageIndex;

    CategoryGoodsSearchHandler(CategoryGoodsDetailAcitivity acitivity, int pageIndex) {
        activity = acitivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("")
                && result != "doPostError") {
            try {
                // Runs before parsing, so the view mode changes even if the reply then fails.
                activity.updateViewMode();
                JSONObject json = new JSONObject(result);

                int count = json.getInt("count");
                activity.pageCounter = json.getInt("totalPage");

                Message msg = new Message();
                msg.what = 0;// 标志是哪个界面传递消息
                msg.obj = count;
                FilterFragment.handler.sendMessage(msg);

                JSONArray goods = json.getJSONArray("searchs");
                if (pageIndex == 0) {
                    activity.goodsList.clear();
                    // Resetting the counter keeps pull-up paging in step after a reload.
                    activity.searchCount = 0;
                }
                activity.refreshGoodsListView(goods);
                // The filter key is the first item's class_id plus "_2", so class 15 gives "15_2".
                // An empty searchs array throws here and ends in the no-goods branch.
                String classId = goods.getJSONObject(0).getString("class_id");
                activity.loadFilters(classId + "_2");
                activity.contentLayout.setVisibility(View.GONE);
                activity.saveSearchHistory();
            } catch (Exception e) {
                // Any exception, such as a missing key, is treated as no goods: the empty layout
                // shows and both goods views hide.
                DialogUtil.show(activity, "没有商品");
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.gridView.setVisibility(View.GONE);
                activity.listView.setVisibility(View.GONE);
            }
        } else {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.gridView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.GONE);
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        }

    }


}

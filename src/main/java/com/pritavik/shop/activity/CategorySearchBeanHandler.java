/*
 * Parses the search-filter reply into the activity's searchBean. It then tells FilterFragment
 * through its static handler, with what 1, that the data is ready. A parse error or a failed
 * request only shows a message.
 */
package com.pritavik.shop.activity;

import android.os.Message;

import com.pritavik.shop.model.SearchBean;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.spec.FilterFragment;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.JsonUtils;

class CategorySearchBeanHandler implements ResultCallback {

    final CategoryGoodsDetailAcitivity activity;

    CategorySearchBeanHandler(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("")
                && result != "doPostError") {
            try {
                // Assigned before the message is sent, so the fragment finds the new bean when it
                // handles what 1.
                activity.searchBean = JsonUtils.fromJson(result, SearchBean.class);
                Message msg = new Message();
                msg.what = 1;// 标志是哪个界面传递消息
                FilterFragment.handler.sendMessage(msg);
            } catch (Exception e) {
                DialogUtil.show(activity, "解析错误");
            }
        } else {
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        }

    }


}

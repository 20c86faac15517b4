package com.pritavik.shop.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.e;
import com.handmark.pulltorefresh.library.o;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class CategoryGoodsListRefreshListener implements o<ListView> {
    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsListRefreshListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onPullDownToRefresh(e<ListView> refreshView) {
        activity.searchGoods(0);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(e<ListView> refreshView) {
        activity.searchCount++;
        if (activity.pageCounter > activity.searchCount) {
            activity.searchGoods(activity.searchCount);
        } else {
            DialogUtil.show(activity, R.string.load_complete);
            activity.listView.onRefreshComplete();
        }

    }

}

package com.pritavik.shop.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.e;
import com.handmark.pulltorefresh.library.o;
import com.pritavik.shop.R;
import com.pritavik.shop.util.DialogUtil;

class CategoryGoodsGridRefreshListener implements o<GridView> {
    final CategoryGoodsDetailAcitivity activity;

    CategoryGoodsGridRefreshListener(CategoryGoodsDetailAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onPullDownToRefresh(e<GridView> refreshView) {
        activity.searchGoods(0);
        activity.gridView.onRefreshComplete();

    }

    @Override
    public void onPullUpToRefresh(e<GridView> refreshView) {
        activity.searchCount++;
        if (activity.pageCounter > activity.searchCount) {
            activity.searchGoods(activity.searchCount);
        } else {
            DialogUtil.show(activity, R.string.load_complete);
            activity.gridView.onRefreshComplete();
        }
    }

}

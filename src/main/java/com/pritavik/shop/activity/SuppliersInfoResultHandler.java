/*
 * Parses the supplier's store reply into the activity's supplier info, takes its goods list, and
 * binds that list to the goods grid through a new adapter. An empty reply or an error reply leaves
 * the grid as it was.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.SupplierGoodsAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.vo.supplier.SupplierGoods2;
import com.pritavik.shop.vo.supplier.SupplierInfo;

/**
 * 请求店铺
 *
 */
class SuppliersInfoResultHandler implements ResultCallback {
    final SuppliersActivity activity;

    SuppliersInfoResultHandler(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);

        if (!result.equals("") && !result.equals("doPostError")) {
            // Clearing affects only the old list object, because the next lines replace the field
            // with the parsed list.
            if (activity.goodsList.size() > 0) {
                activity.goodsList.clear();
            }
            // 解析JSON
            activity.supplierInfo = JSON.parseObject(result, SupplierInfo.class);
            activity.goodsList = activity.supplierInfo.getLstGoods();

            // Prints each goods image path to standard output; the loop has no other effect.
            for (int i = 0; i < activity.goodsList.size(); i++) {
                String img = activity.goodsList.get(i).getImg();
                System.out.println(img);
            }

            activity.goodsAdapter = new SupplierGoodsAdapter(activity, activity.goodsList, R.layout.sitem);
            activity.goodsGrid.setAdapter(activity.goodsAdapter);
        }
    }
}

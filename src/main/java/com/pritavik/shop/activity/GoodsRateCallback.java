/*
 * Shows a product's review summary. The reply is parsed into goodsActivity.goodsRate: its total
 * drives the count labels, its rate becomes a percentage, and its review list, when not empty,
 * gets a GoodsCommentAdapter.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.GoodsCommentAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.vo.goods.GoodsEva;
import com.pritavik.shop.vo.goods.GoodsRate;

import java.util.List;

class GoodsRateCallback implements ResultCallback {
    final GoodsActivity goodsActivity;

    GoodsRateCallback(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        // The empty check compares contents, so any empty body is skipped before it reaches the
        // parser.
        if (result != null && !result.equals("doPostError") && !result.isEmpty()) {
            this.goodsActivity.goodsRate = JSON.parseObject(result, GoodsRate.class);
            // The same total appears in two labels, here as "(N评论)" and below as "查看全部N条评论".
            this.goodsActivity.shareCountView.setText("(" + String.valueOf(this.goodsActivity.goodsRate.getTotalElements()) + "评论)");
            // E.g. a rate of 98 shows "98%".
            this.goodsActivity.stockTipView.setText(new StringBuilder(String.valueOf(String.valueOf(this.goodsActivity.goodsRate.getRate()))).append("%").toString());
            List<GoodsEva> goodsEvas = this.goodsActivity.goodsRate.getEva();
            int totalElements = this.goodsActivity.goodsRate.getTotalElements();
            this.goodsActivity.sellerView.setText("查看全部" + totalElements + "条评论");
            // With no reviews, the list keeps whatever adapter it had before.
            if (goodsEvas != null && goodsEvas.size() > 0) {
                GoodsCommentAdapter adapter = new GoodsCommentAdapter(this.goodsActivity, goodsEvas, 1);
                // Divider color and height are set before the adapter is attached.
                this.goodsActivity.commentListView.setListLine(this.goodsActivity.getResources().getColor(R.color.yanse6), (int) this.goodsActivity.getResources().getDimension(R.dimen.tbkj_1));
                this.goodsActivity.commentListView.setAdapter(adapter);
            }
        }
    }
}

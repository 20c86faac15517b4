/*
 * Plain holder for one goods row's image and text views, plus the EvaluateGoodsAdapter2 passed in.
 * It has no logic, and each view field stays null until assigned.
 */
package com.pritavik.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsItemViewHolder {
    final EvaluateGoodsAdapter2 adapter;
    ImageView image;
    TextView goodsName, specInfo, price, goodsPrice;
    /**
     * 总计金额(45元)
     */
    TextView totalPrice;
    /**
     * 商品标题
     */
    TextView title;
    /**
     * 数量
     */
    TextView count;
    /**
     * 包含配送费
     */
    TextView total;
    /**
     * 物品图片
     */
    ImageView icon;
    /**
     * 交易成功(已评价)
     */
    TextView status;

    GoodsItemViewHolder(EvaluateGoodsAdapter2 goodListAdapter) {
        this.adapter = goodListAdapter;
    }
}

package com.pritavik.shop.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveGoodsInfo;

import java.util.List;

/**
 * GoodsAdapter for the goods of an order waiting for receipt; ReceiveGoodsInfo holds the same
 * fields as ObligationGoodsInfo, so the lines are copied across.
 */
public class ReceiveGoodsAdapter extends GoodsAdapter {
    public ReceiveGoodsAdapter(Context context, List<ReceiveGoodsInfo> goods) {
        // Fastjson round trip: fields are matched by name, so a field only ReceiveGoodsInfo has is
        // dropped.
        super(context, JSON.parseArray(JSON.toJSONString(goods), ObligationGoodsInfo.class));
    }
}

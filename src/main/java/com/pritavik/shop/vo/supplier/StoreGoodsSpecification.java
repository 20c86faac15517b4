package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.goods.GoodsSpecification;

/**
 * 店铺商品规格, 与商品规格相同
 */
public class StoreGoodsSpecification extends GoodsSpecification {
}

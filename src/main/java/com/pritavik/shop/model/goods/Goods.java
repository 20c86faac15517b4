package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsTest;

/**
 * 商品; the same entity as vo.goods.GoodsTest.
 */
public class Goods extends GoodsTest {
}

package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.GoodsBrandCategory.
 */
public class GoodsBrandCategory extends com.pritavik.shop.vo.goods.GoodsBrandCategory {
}

package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.GoodsType.
 */
public class GoodsType extends com.pritavik.shop.vo.goods.GoodsType {
}

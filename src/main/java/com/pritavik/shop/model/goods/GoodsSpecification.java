package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.GoodsSpecification.
 */
public class GoodsSpecification extends com.pritavik.shop.vo.goods.GoodsSpecification {
}

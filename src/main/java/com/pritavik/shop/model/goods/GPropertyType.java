package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.GPropertyType.
 */
public class GPropertyType extends com.pritavik.shop.vo.goods.GPropertyType {
}

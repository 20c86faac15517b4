package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.OrderNId.
 */
public class OrderNId extends com.pritavik.shop.vo.goods.OrderNId {
}

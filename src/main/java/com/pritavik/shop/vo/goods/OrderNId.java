package com.pritavik.shop.vo.goods;

/**
 * 订单号
 */
public class OrderNId {
}

package com.pritavik.shop.vo.orderform;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 订单
 */
public class OrderForm extends BaseEntity<Long> {
}

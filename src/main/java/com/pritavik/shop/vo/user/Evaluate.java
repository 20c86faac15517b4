package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品评价
 */
public class Evaluate extends BaseEntity<Long> {
}

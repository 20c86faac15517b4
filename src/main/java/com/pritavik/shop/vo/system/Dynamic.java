package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品动态信息
 */
public class Dynamic extends BaseEntity<Long> {
}

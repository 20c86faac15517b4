package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 店铺等级
 */
public class StoreGrade extends BaseEntity<Long> {
}

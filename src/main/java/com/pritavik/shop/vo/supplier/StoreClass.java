package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 店铺分类
 */
public class StoreClass extends BaseEntity<Long> {
}

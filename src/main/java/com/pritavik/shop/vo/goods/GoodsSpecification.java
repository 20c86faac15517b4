package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品规格
 */
public class GoodsSpecification extends BaseEntity<Long> {
}

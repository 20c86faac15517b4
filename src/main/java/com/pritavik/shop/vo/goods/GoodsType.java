package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品类型
 */
public class GoodsType extends BaseEntity<Long> {
}

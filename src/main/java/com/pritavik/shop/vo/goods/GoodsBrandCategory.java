package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 品牌分类
 */
public class GoodsBrandCategory extends BaseEntity<Long> {
}

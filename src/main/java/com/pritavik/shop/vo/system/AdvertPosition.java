package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 广告位
 */
public class AdvertPosition extends BaseEntity<Long> {
}

package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 附件(图片)
 */
public class Accessory extends BaseEntity<Long> {
}

/*
 * Records that a user viewed a goods item. It holds only the record id, goods id and user id, as
 * Long values that stay null until set.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品浏览历史记录
 */
public class GoodsHistory extends BaseEntity<Long> {
	private static final long serialVersionUID = 9018541752098946513L;
	private Long id;
	private Long goods_id;
	private Long user_id; // 浏览用户ID

	public Long getGoods_id() {
		return goods_id;
	}

	public Long getId() {
		return id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

}

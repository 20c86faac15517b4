/*
 * Pairs one user id with one goods id. It has no time or count field, so only the pair itself is
 * recorded.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

public class GoodsHistory extends BaseEntity<Long> {

	/**
	 * Fixed serialization version. Changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 9018541752098946513L;

	private Long id;
	private Long goods_id;
	private Long user_id;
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

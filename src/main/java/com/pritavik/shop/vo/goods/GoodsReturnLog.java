/*
 * Records one step in handling an after-sales return, holding only the ids of the return, the
 * order and the user who acted. No objects are held, so reading the linked records needs a
 * separate lookup by these ids.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 售后服务操作记录
 *
 */
public class GoodsReturnLog extends BaseEntity<Long>{
	
	private static final long		serialVersionUID	= 820190467858702819L;
	
	private Long id;							// id
	private Long gr_id;							// 售后服务ID
	private Long of_id;							// 订单ID
	private Long return_user_id;				// 谁进行的协商
	
	public Long getGr_id() {
		return gr_id;
	}

	public Long getId() {
		return id;
	}

	public Long getOf_id() {
		return of_id;
	}

	public Long getReturn_user_id() {
		return return_user_id;
	}

	public void setGr_id(Long gr_id) {
		this.gr_id = gr_id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOf_id(Long of_id) {
		this.of_id = of_id;
	}

	public void setReturn_user_id(Long return_user_id) {
		this.return_user_id = return_user_id;
	}

	
}

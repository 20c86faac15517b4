/*
 * Carries one order's id, store name, add time and list of ObligationGoodsInfo goods, with plain
 * getters and setters that perform no checks.
 */
package com.pritavik.shop.model;

import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

import java.util.List;

/**
 * 发表评论商品的属性
 */
public class EvaluateGoods {
	private String addTime;
	private List<ObligationGoodsInfo> goodsCattresult;
	private long id;
	private String order_id;
	private String store_name;

	/**
	 * Leaves id at 0 and every reference field null until the setters run.
	 */
	public EvaluateGoods() {
		super();
    }
	
	/**
	 * Assigns each argument as given; the goodsCattresult list reference is stored as passed, so
	 * later changes the caller makes to that list show through the getter.
	 */
	public EvaluateGoods(String addTime, List<ObligationGoodsInfo> goodsCattresult, long id, String order_id, String store_name) {
		super();
		this.addTime = addTime;
		this.goodsCattresult = goodsCattresult;
		this.id = id;
		this.order_id = order_id;
		this.store_name = store_name;
	}

	public String getAddTime() {
		return addTime;
	}

	public List<ObligationGoodsInfo> getGoodsCattresult() {
		return goodsCattresult;
	}

	public long getId() {
		return id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setGoodsCattresult(List<ObligationGoodsInfo> goodsCattresult) {
		this.goodsCattresult = goodsCattresult;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
}

/*
 * Wraps one page of orders awaiting review for a list screen. It holds counts for the
 * awaiting-payment, awaiting-review and awaiting-receipt states, the page's EvaluateShopInfo
 * entries, and paging numbers.
 */
package com.pritavik.shop.model.orderstatemanage.evaluate;

import java.util.List;

public class EvaluateManage {
	/**
	 * The three state counts are stored apart from orderForms and are not derived from its size.
	 */
	private int daifu;// 待付款的数量 
	private int daiping;// 待评论的数量
	private int daishou;// 待收货的数量
	private List<EvaluateShopInfo> orderForms;
	private int pageCount;// pageCount pageNum pageTotal size 都是分页属性
	/**
	 * Unlike the other paging fields this is a String, so callers that compare it or do arithmetic
	 * with it must parse it first.
	 */
	private String pageNum;
	private int pageTotal;
	private int size;
	public EvaluateManage() {
		
	}
	/**
	 * Stores every argument as given, keeping orderForms by reference. Nothing checks that size
	 * matches the number of entries in orderForms.
	 */
	public EvaluateManage(int daifu, int daiping, int daishou,
			List<EvaluateShopInfo> orderForms, int pageCount, String pageNum,
			int pageTotal, int size) {
		this.daifu = daifu;
		this.daiping = daiping;
		this.daishou = daishou;
		this.orderForms = orderForms;
		this.pageCount = pageCount;
		this.pageNum = pageNum;
		this.pageTotal = pageTotal;
		this.size = size;
	}
	public int getDaifu() {
		return daifu;
	}
	public int getDaiping() {
		return daiping;
	}
	public int getDaishou() {
		return daishou;
	}
	public List<EvaluateShopInfo> getOrderForms() {
		return orderForms;
	}
	public int getPageCount() {
		return pageCount;
	}
	public String getPageNum() {
		return pageNum;
	}
	public int getPageTotal() {
		return pageTotal;
	}
	public int getSize() {
		return size;
	}
	public void setDaifu(int daifu) {
		this.daifu = daifu;
	}
	public void setDaiping(int daiping) {
		this.daiping = daiping;
	}
	public void setDaishou(int daishou) {
		this.daishou = daishou;
	}
	public void setOrderForms(List<EvaluateShopInfo> orderForms) {
		this.orderForms = orderForms;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}
	public void setSize(int size) {
		this.size = size;
	}
	
	
	
}

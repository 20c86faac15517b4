/*
 * Wraps one page of orders awaiting payment. It has the same three state counts and paging fields
 * as EvaluateManage, with ObligationShopInfo entries in place of EvaluateShopInfo, all held in
 * plain fields.
 */
package com.pritavik.shop.model.orderstatemanage.obligation;

import java.util.List;

public class ObligationManage {
	/**
	 * These counts are stored apart from orderForms, and nothing here counts the list to fill
	 * them.
	 */
	private int daifu;// 待付款的数量
	private int daiping;// 待评论的数量
	private int daishou;// 待收货的数量
	private List<ObligationShopInfo> orderForms;
	private int pageCount;// pageCount pageNum pageTotal size 都是分页属性
	/**
	 * This is a String, unlike pageCount, pageTotal and size, so any numeric use needs parsing
	 * first.
	 */
	private String pageNum;
	private int pageTotal;
	private int size;
	public ObligationManage() {
		
	}
	/**
	 * Stores every argument as given, keeping orderForms by reference rather than copying it.
	 * Nothing checks that size agrees with the number of entries in the list.
	 */
	public ObligationManage(int daifu, int daiping, int daishou,
			List<ObligationShopInfo> orderForms, int pageCount, String pageNum,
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
	public List<ObligationShopInfo> getOrderForms() {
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
	public void setOrderForms(List<ObligationShopInfo> orderForms) {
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

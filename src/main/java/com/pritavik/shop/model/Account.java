/*
 * Plain data holder for one page of records: paging values (a count, a total and a page number
 * kept as a String), a list of PredepositEntity entries and a list of strings named sunIn. Each
 * entry carries an add-time string, a double amount, a log-info string and an int zhichu. It has
 * no logic, and the getters return the stored lists themselves, so callers that change them change
 * this object's state.
 */
package com.pritavik.shop.model;

import java.util.List;

public class Account {
	private int pageCount;
	private String pageNum;
	private int pageTotal;
	private List<PredepositEntity> predeposit;
	private List<String> sunIn;
	public int getPageCount() {
		return pageCount;
	}
	public String getPageNum() {
		return pageNum;
	}
	public int getPageTotal() {
		return pageTotal;
	}
	public List<PredepositEntity> getPredeposit() {
		return predeposit;
	}
	public List<String> getSunIn() {
		return sunIn;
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
	public void setPredeposit(List<PredepositEntity> predeposit) {
		this.predeposit = predeposit;
	}
	public void setSunIn(List<String> sunIn) {
		this.sunIn = sunIn;
	}
	
	/**
	 * Non-static inner class, so creating an entry with new needs an existing Account instance,
	 * written as account.new PredepositEntity().
	 */
	public class PredepositEntity {
		private String addTime;
		private double amount;
		private String pd_log_info;
		private int zhichu;
		public String getAddTime() {
			return addTime;
		}
		public double getAmount() {
			return amount;
		}
		public String getPd_log_info() {
			return pd_log_info;
		}
		public int getZhichu() {
			return zhichu;
		}
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public void setAmount(double amount) {
			this.amount = amount;
		}
		public void setPd_log_info(String pd_log_info) {
			this.pd_log_info = pd_log_info;
		}
		public void setZhichu(int zhichu) {
			this.zhichu = zhichu;
		}
	}
	
}

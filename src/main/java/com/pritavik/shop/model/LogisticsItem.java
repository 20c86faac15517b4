/*
 * Describes one logistics company record (id, name, mark, type, sequence, status, add time, a news
 * text and a deletion flag), each field with a plain getter and setter.
 */
package com.pritavik.shop.model;

/**
 * 物流公司
 */
public class LogisticsItem {

	/**
	 * addTime is a long here, unlike the string times in the other models of this package, so
	 * convert it before comparing across them.
	 */
	private long addTime;
	private String company_mark;
	private String company_name;
	/**
	 * company_sequence and company_status are ints that stay 0 when not set.
	 */
	private int company_sequence;
	private int company_status;
	private String company_type;
	private long id;
	private String news;
	private boolean deleteStatus;
	
	
	
	
	/**
	 * The boolean uses an is-prefixed getter, while every other field here uses a get prefix.
	 */
	public boolean isDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(boolean deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public long getAddTime() {
		return addTime;
	}
	
	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}
	
	public String getCompany_mark() {
		return company_mark;
	}
	
	public void setCompany_mark(String company_mark) {
		this.company_mark = company_mark;
	}
	
	public String getCompany_name() {
		return company_name;
	}
	
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	
	public int getCompany_sequence() {
		return company_sequence;
	}
	
	public void setCompany_sequence(int company_sequence) {
		this.company_sequence = company_sequence;
	}
	
	public int getCompany_status() {
		return company_status;
	}
	
	public void setCompany_status(int company_status) {
		this.company_status = company_status;
	}
	
	public String getCompany_type() {
		return company_type;
	}
	
	public void setCompany_type(String company_type) {
		this.company_type = company_type;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	public String getNews() {
		return news;
	}
	
	public void setNews(String news) {
		this.news = news;
	}
	
}

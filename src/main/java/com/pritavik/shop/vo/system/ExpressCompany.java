/*
 * Holds one courier company record as a plain bean. Each getter returns its field unchanged, and
 * each setter stores the given value without any check, so range and format rules belong to the
 * callers.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 物流公司 公司名称
 */
public class ExpressCompany extends BaseEntity<Long> {
	private static final long serialVersionUID = -46092828731874125L;
	/**
	 * Boxed, so it stays null until set, unlike the int fields below, which start at 0.
	 */
	private Long id;
	private String company_type;// 快递方式的名称，如申通有申通普通和申通电子面单 yuantong 圆通速递
	private String company_mark;// 快递代号
	/**
	 * Nothing here orders or compares by this value; any sorting by it is left to the code that
	 * reads it.
	 */
	private int company_sequence;// 快递优先级
	private int company_status;// 快递状态
	private String company_name;// 快递名称

	public String getCompany_mark() {
		return company_mark;
	}

	public String getCompany_name() {
		return company_name;
	}

	public int getCompany_sequence() {
		return company_sequence;
	}

	public int getCompany_status() {
		return company_status;
	}

	public String getCompany_type() {
		return company_type;
	}

	public Long getId() {
		return id;
	}

	public void setCompany_mark(String company_mark) {
		this.company_mark = company_mark;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setCompany_sequence(int company_sequence) {
		this.company_sequence = company_sequence;
	}

	public void setCompany_status(int company_status) {
		this.company_status = company_status;
	}

	public void setCompany_type(String company_type) {
		this.company_type = company_type;
	}

	public void setId(Long id) {
		this.id = id;
	}

}

/*
 * Describes one store's shipping template: a name, a billing mode, a delivery time, and an on/off
 * flag paired with a free-form info string for each of three carriage options (express, EMS and
 * surface mail). The class only stores values. Nothing here checks that an info string is present
 * when its flag is on, or that the flags agree with one another.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * <p>Title:Transport 运货物品 </p>
 */
public class Transport extends BaseEntity<Long>{

	private static final long serialVersionUID = 355811731988198883L;
	private Long id;
	/**
	 * Id of the owning store. As a Long it stays null until a value is assigned.
	 */
	private Long store_id;
	private String trans_name;
	private int trans_type; // 计费方式
	private int trans_time; // 运达时间
	private boolean trans_express;// 快递
	private boolean trans_ems;// EMS
	private boolean trans_mail;// 平邮
	private String trans_express_info;// 快递
	private String trans_ems_info; // EMS
	private String trans_mail_info;// 平邮
	
	public Long getId() {
		return id;
	}
	public Long getStore_id() {
		return store_id;
	}
	public String getTrans_ems_info() {
		return trans_ems_info;
	}
	public String getTrans_express_info() {
		return trans_express_info;
	}
	public String getTrans_mail_info() {
		return trans_mail_info;
	}
	public String getTrans_name() {
		return trans_name;
	}
	public int getTrans_time() {
		return trans_time;
	}
	public int getTrans_type() {
		return trans_type;
	}
	/**
	 * The boolean getters use the is-prefix, so bean tools read them as properties named
	 * trans_ems, trans_express and trans_mail, matching the underscore-style names of the other
	 * accessors.
	 */
	public boolean isTrans_ems() {
		return trans_ems;
	}
	public boolean isTrans_express() {
		return trans_express;
	}
	public boolean isTrans_mail() {
		return trans_mail;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}
	public void setTrans_ems(boolean trans_ems) {
		this.trans_ems = trans_ems;
	}
	public void setTrans_ems_info(String trans_ems_info) {
		this.trans_ems_info = trans_ems_info;
	}
	public void setTrans_express(boolean trans_express) {
		this.trans_express = trans_express;
	}
	public void setTrans_express_info(String trans_express_info) {
		this.trans_express_info = trans_express_info;
	}
	public void setTrans_mail(boolean trans_mail) {
		this.trans_mail = trans_mail;
	}
	public void setTrans_mail_info(String trans_mail_info) {
		this.trans_mail_info = trans_mail_info;
	}
	public void setTrans_name(String trans_name) {
		this.trans_name = trans_name;
	}
	public void setTrans_time(int trans_time) {
		this.trans_time = trans_time;
	}
	public void setTrans_type(int trans_type) {
		this.trans_type = trans_type;
	}


}

/*
 * Records the result reported back for one automated top-up: a status code, the game user id, any
 * error text, the amount, and the merchant order id and time, all through plain accessors.
 */
package com.pritavik.shop.vo.paymemt;

import com.pritavik.shop.vo.BaseEntity;

/**
 * <p>Title: PrepaidRechargeLog.java</p>
 *
 * <p>Description: 自动化充值回调信息参数</p>
 */
public class PrepaidRechargeLog extends BaseEntity<Long> {

	private static final long serialVersionUID = 2706479128549364679L;
	private Long id;
	/**
	 * Primitive int, so a log whose status was never set reads as 0.
	 */
	private int status;// 充值结果状态
	private String game_userid;// 充值的用户ID
	private String error;// 充值返回的错误信息
	/**
	 * Amount and order time are kept as raw strings with no parsing, so they hold whatever text
	 * was passed in, and comparing or summing them needs conversion elsewhere.
	 */
	private String amount;// 充值金额
	private String sporder_id;// 商户定单号
	private String sporder_time;// 商户定单时间
	public String getAmount() {
		return amount;
	}
	public String getError() {
		return error;
	}
	public String getGame_userid() {
		return game_userid;
	}
	public Long getId() {
		return id;
	}
	public String getSporder_id() {
		return sporder_id;
	}
	public String getSporder_time() {
		return sporder_time;
	}
	public int getStatus() {
		return status;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setGame_userid(String game_userid) {
		this.game_userid = game_userid;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setSporder_id(String sporder_id) {
		this.sporder_id = sporder_id;
	}
	public void setSporder_time(String sporder_time) {
		this.sporder_time = sporder_time;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	

	
}

/*
 * Stores one UnionPay transaction result: the response message, merchant order id and time,
 * transaction amount, query id and certificate id. All of these are strings, and only id is a
 * Long.
 */
package com.pritavik.shop.vo.paymemt;

import com.pritavik.shop.vo.BaseEntity;

/**
 * <p>Title: UnionpayLog.java</p>
 *
 * <p>Description: 银联对应数据信息</p>
 */
public class UnionpayLog extends BaseEntity<Long>{

	private static final long serialVersionUID = -1773854976454247802L;
	
	private Long id;
	private String respMsg;//交易的返回信息
	private String orderId;// 商户定单号
	private String txnTime;// 商户定单时间
	/**
	 * The amount stays as text exactly as given, so arithmetic on it requires the caller to parse
	 * it first.
	 */
	private String txnAmt;//交易的金额
	/**
	 * queryId and orderId are separate fields with nothing here linking them; a caller that looks
	 * up by either must set it explicitly.
	 */
	private String queryId;//交易查询ID
	private String certId;//证书ID
	
	public String getCertId() {
		return certId;
	}
	public Long getId() {
		return id;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getQueryId() {
		return queryId;
	}
	public String getRespMsg() {
		return respMsg;
	}
	public String getTxnAmt() {
		return txnAmt;
	}
	public String getTxnTime() {
		return txnTime;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}
	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}
	public void setTxnAmt(String txnAmt) {
		this.txnAmt = txnAmt;
	}
	public void setTxnTime(String txnTime) {
		this.txnTime = txnTime;
	}
	
	
}

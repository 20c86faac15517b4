/*
 * Carries one set of commission rates as BigDecimal fields in a plain bean. Each getter returns
 * its field as stored, and each setter assigns without range, scale or null checks. No rate is
 * derived from another here, so how the rates combine, or whether they must add up to a total, is
 * left to the code that reads them.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;

public class SysBranchRule extends BaseEntity<Long>{
	private static final long serialVersionUID = -7700534981046613354L;
	/**
	 * Boxed id, null until assigned.
	 */
	private Long id;
	/**
	 * Every rate field starts as null. Code doing arithmetic on a rate must handle an unset value
	 * before calling BigDecimal methods on it.
	 */
	private BigDecimal expand_rate;//区域经理拓展提成比率
	private BigDecimal make_bill_rate;//省市区等公司的动账提成比率（服务费，服务商提成，消费款，加权积分兑换款，交易手续费，代驾费）
	private BigDecimal merchants_rate;//商家拓展提成比率
	private BigDecimal oper_center_expand_rate;//运营中心下级运营拓展费
	private BigDecimal oper_center_rate;//运营中心提成
	private BigDecimal platform_rate;//地方平台提成比率 地方平台/平台
	private BigDecimal servcie_rate;//地方服务商提成比率  服务商提成/地方平台/平台
	private BigDecimal service_center_perf_rate;//服务中心每月服务业绩费用结算
	private BigDecimal service_center_rate;//服务中心提成比率
	private BigDecimal store_rule;//两个区域的商家，他们的用户购物所产生的提成
	private BigDecimal top_user_rate;//顶级粉丝拓展提成
	private BigDecimal vip_one_rate;//V1提成比率（店铺提成里所占比率）
	private BigDecimal vip_rate;//VIP店铺的提成（购买店铺提成里所占的比率）
	private BigDecimal vip_three_rate;//V3提成比率（店铺提成里所占比率）
	private BigDecimal vip_tow_rate;//V2提成比率（店铺提成里所占比率）
	/**
	 * When comparing rates, BigDecimal.equals also compares scale, so 0.1 and 0.10 are unequal,
	 * while compareTo returns 0 for them.
	 */
	public BigDecimal getExpand_rate() {
		return expand_rate;
	}
	public Long getId() {
		return id;
	}
	public BigDecimal getMake_bill_rate() {
		return make_bill_rate;
	}
	public BigDecimal getMerchants_rate() {
		return merchants_rate;
	}
	public BigDecimal getOper_center_expand_rate() {
		return oper_center_expand_rate;
	}
	public BigDecimal getOper_center_rate() {
		return oper_center_rate;
	}
	public BigDecimal getPlatform_rate() {
		return platform_rate;
	}
	public BigDecimal getServcie_rate() {
		return servcie_rate;
	}
	public BigDecimal getService_center_perf_rate() {
		return service_center_perf_rate;
	}
	public BigDecimal getService_center_rate() {
		return service_center_rate;
	}
	/**
	 * Returns the same reference the field holds; an unset value comes back as null, not as zero.
	 */
	public BigDecimal getStore_rule() {
		return store_rule;
	}
	public BigDecimal getTop_user_rate() {
		return top_user_rate;
	}
	public BigDecimal getVip_one_rate() {
		return vip_one_rate;
	}
	public BigDecimal getVip_rate() {
		return vip_rate;
	}
	public BigDecimal getVip_three_rate() {
		return vip_three_rate;
	}
	public BigDecimal getVip_tow_rate() {
		return vip_tow_rate;
	}
	/**
	 * Stores the given reference. BigDecimal is immutable, so sharing it with the caller cannot
	 * change this rate later.
	 */
	public void setExpand_rate(BigDecimal expand_rate) {
		this.expand_rate = expand_rate;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMake_bill_rate(BigDecimal make_bill_rate) {
		this.make_bill_rate = make_bill_rate;
	}
	public void setMerchants_rate(BigDecimal merchants_rate) {
		this.merchants_rate = merchants_rate;
	}
	public void setOper_center_expand_rate(BigDecimal oper_center_expand_rate) {
		this.oper_center_expand_rate = oper_center_expand_rate;
	}
	public void setOper_center_rate(BigDecimal oper_center_rate) {
		this.oper_center_rate = oper_center_rate;
	}
	public void setPlatform_rate(BigDecimal platform_rate) {
		this.platform_rate = platform_rate;
	}
	public void setServcie_rate(BigDecimal servcie_rate) {
		this.servcie_rate = servcie_rate;
	}
	public void setService_center_perf_rate(BigDecimal service_center_perf_rate) {
		this.service_center_perf_rate = service_center_perf_rate;
	}
	public void setService_center_rate(BigDecimal service_center_rate) {
		this.service_center_rate = service_center_rate;
	}
	public void setStore_rule(BigDecimal store_rule) {
		this.store_rule = store_rule;
	}
	public void setTop_user_rate(BigDecimal top_user_rate) {
		this.top_user_rate = top_user_rate;
	}
	public void setVip_one_rate(BigDecimal vip_one_rate) {
		this.vip_one_rate = vip_one_rate;
	}
	public void setVip_rate(BigDecimal vip_rate) {
		this.vip_rate = vip_rate;
	}
	public void setVip_three_rate(BigDecimal vip_three_rate) {
		this.vip_three_rate = vip_three_rate;
	}
	/**
	 * Getter and setter names follow the field spelling, so callers must use setVip_tow_rate and
	 * setServcie_rate exactly as written.
	 */
	public void setVip_tow_rate(BigDecimal vip_tow_rate) {
		this.vip_tow_rate = vip_tow_rate;
	}
}

/*
 * Holds one denomination row as a bean with three BigDecimal values and a Long id; no method
 * relates the values, so any use of fixed_proportion or extra_amount against denomination happens
 * in callers.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;

public class Denomination extends BaseEntity<Long>{
	private static final long serialVersionUID = 8026813053768023527L;
	
    /**
     * All three BigDecimal fields are null until set, so callers must set them before doing
     * arithmetic with them.
     */
    private BigDecimal denomination;
    private BigDecimal extra_amount;
    private BigDecimal fixed_proportion;
    private Long id;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public BigDecimal getDenomination() {
		return denomination;
	}
	public BigDecimal getExtra_amount() {
		return extra_amount;
	}
	public BigDecimal getFixed_proportion() {
		return fixed_proportion;
	}
	public Long getId() {
		return id;
	}
	public void setDenomination(BigDecimal denomination) {
		this.denomination = denomination;
	}
	public void setExtra_amount(BigDecimal extra_amount) {
		this.extra_amount = extra_amount;
	}
	public void setFixed_proportion(BigDecimal fixed_proportion) {
		this.fixed_proportion = fixed_proportion;
	}
	public void setId(Long id) {
		this.id = id;
	}
  
    

 
}

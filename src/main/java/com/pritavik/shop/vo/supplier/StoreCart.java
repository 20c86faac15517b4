/*
 * Holds one cart header tied to a store by store_id, with a user id, a session id string, an int
 * status and a total price. It holds no cart lines, so any per-line data must be kept elsewhere.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;

public class StoreCart extends BaseEntity<Long>
{

	private static final long	serialVersionUID	= -9029142982266811818L;
	
	private Long				id;
	private Long				store_id;
	private Long				user_id;
	private int					sc_status;
	private String				cart_session_id;
	
	/**
	 * total_price is only what a caller stores; nothing here sums line prices, and it stays null
	 * until set.
	 */
	private BigDecimal			total_price;
	
	public String getCart_session_id()
	{
		return cart_session_id;
	}
	
	public Long getId()
	{
		return id;
	}
	
	public int getSc_status()
	{
		return sc_status;
	}
	
	public Long getStore_id()
	{
		return store_id;
	}
	
	public BigDecimal getTotal_price()
	{
		return total_price;
	}
	
	public Long getUser_id()
	{
		return user_id;
	}
	
	public void setCart_session_id(String cart_session_id)
	{
		this.cart_session_id = cart_session_id;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setSc_status(int sc_status)
	{
		this.sc_status = sc_status;
	}
	
	public void setStore_id(Long store_id)
	{
		this.store_id = store_id;
	}
	
	public void setTotal_price(BigDecimal total_price)
	{
		this.total_price = total_price;
	}
	
	public void setUser_id(Long user_id)
	{
		this.user_id = user_id;
	}
	
}
